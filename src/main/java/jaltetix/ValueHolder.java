/*
 * Immutable holder for one ValueType value, fixed at construction.
 */
package jaltetix;

public final class ValueHolder {
    public final ValueType value;

    public ValueHolder(ValueType valuetype) {
        this.value = valuetype;
    }
}
