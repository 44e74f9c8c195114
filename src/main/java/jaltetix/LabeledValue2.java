/*
 * Immutable triple of value, label and enabled flag; the constructor takes the value first, then
 * the label.
 */
package jaltetix;

public final class LabeledValue2 {
    public final String label;
    public final boolean enabled;
    public final String value;

    public LabeledValue2(String val, String label,  boolean enabled) {
        this.value = val;
        this.label = label;
        this.enabled = enabled;
    }
}
