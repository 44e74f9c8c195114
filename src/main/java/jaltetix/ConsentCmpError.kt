/*
 * A single shared CmpError instance that cannot be constructed elsewhere.
 */
package jaltetix

import net.consentmanager.sdk.common.CmpError

class ConsentCmpError private constructor() : CmpError() {
    companion object {
        @JvmField
        val instance = ConsentCmpError()
    }
}
