/*
 * A singleton instance of the consent SDK's CmpError type.
 */
package jaltetix

import net.consentmanager.sdk.common.CmpError

public object CmpErrorCompanion : CmpError()
