/*
 * A single shared CmpError instance that adds no fields or behaviour of its own.
 */
package jaltetix

import net.consentmanager.sdk.common.CmpError

object DefaultCmpError : CmpError()
