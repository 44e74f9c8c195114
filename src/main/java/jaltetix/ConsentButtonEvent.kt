/*
 * A single shared instance of the consent layer's button event type.
 */
package jaltetix

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

object ConsentButtonEvent : CmpButtonEvent()
