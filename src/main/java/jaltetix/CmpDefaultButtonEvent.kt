package jaltetix

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

/**
 * Singleton button event of the consent layer
 */
class CmpDefaultButtonEvent private constructor() : CmpButtonEvent() {
    /**
     * The constructor is private, so DEFAULT is the only instance and can be compared by identity.
     */
    companion object {
        val DEFAULT = CmpDefaultButtonEvent()
    }
}
