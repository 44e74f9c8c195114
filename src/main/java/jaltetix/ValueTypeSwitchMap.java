/*
 * Abstract class declaring no members; it contributes only its type.
 */
package jaltetix;

public abstract class ValueTypeSwitchMap {
}
