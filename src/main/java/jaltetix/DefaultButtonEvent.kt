/*
 * Provides one shared default CmpButtonEvent instance, EMPTY, for reuse.
 */
package jaltetix

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

class DefaultButtonEvent : CmpButtonEvent()
{
    companion object {
        @JvmField
        val EMPTY = DefaultButtonEvent()
    }
}
