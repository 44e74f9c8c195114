/*
 * Exposes one shared CmpButtonEvent, and the private constructor makes the companion's value the
 * only instance.
 */
package jaltetix

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

/**
 * Single-instance [CmpButtonEvent].
 */
class ConsentButtonEventCompanion private constructor() : CmpButtonEvent() {
    companion object {
        /**
         * Created once, when the companion object is first initialized.
         */
        val companion: ConsentButtonEventCompanion = ConsentButtonEventCompanion()
    }
}
