/*
 * Wraps one number, string or boolean; equality and hashing follow the wrapped value.
 */
package jaltetix

class IntegrationPayload private constructor(val value: Any) {
    constructor(value: Number) : this(value as Any)
    constructor(value: String) : this(value as Any)
    constructor(value: Boolean) : this(value as Any)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another IntegrationPayload can be equal, never a bare value.
        if (javaClass != other?.javaClass) return false
        other as IntegrationPayload
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
