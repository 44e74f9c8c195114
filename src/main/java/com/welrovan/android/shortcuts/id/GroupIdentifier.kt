/*
 * Shortcut groups; UNKNOWN receives group names that fail to parse.
 */
package com.welrovan.android.shortcuts.id

import androidx.annotation.Keep

@Keep
enum class GroupIdentifier {
    UNKNOWN,
    CUSTOM,
    PLATFORM,
    POPULAR,
    POPULAR_GOOGLE_FOLDER
}
