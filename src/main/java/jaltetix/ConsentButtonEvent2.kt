/*
 * Declares a single stateless object that is a CmpButtonEvent with no added members.
 */
package jaltetix

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent

object ConsentButtonEvent2 : CmpButtonEvent()
