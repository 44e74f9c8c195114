/*
 * Holds a shortcut's configuration as raw strings and exposes typed identifiers parsed from them.
 * Each getter reruns valueOf on every access and maps unrecognised names to UNKNOWN.
 */
package com.welrovan.android.shortcuts

import androidx.annotation.Keep
import com.welrovan.android.shortcuts.id.GroupIdentifier
import com.welrovan.android.shortcuts.id.IndividualIdentifier

@Keep
data class ShortcutConfigModel(
    val individualID: String,
    val groupID: String,
    val pkgName: String
) {
    val gID: GroupIdentifier
        get() {
            return try {
                // valueOf is case-sensitive, so "custom" becomes UNKNOWN rather than CUSTOM.
                GroupIdentifier.valueOf(groupID)
            } catch (e: IllegalArgumentException) {
                GroupIdentifier.UNKNOWN
            }
        }

    val iID: IndividualIdentifier
        get() {
            return try {
                IndividualIdentifier.valueOf(individualID)
            } catch (e: IllegalArgumentException) {
                IndividualIdentifier.UNKNOWN
            }
        }
}
