/*
 * Pairs a label with another builder and prints them joined by a space; for example, "id" and a
 * value printing 42 give "id 42".
 */
package jaltetix;

public final class LabeledValue extends AbstractMessageBuilder {
    public final String label;
    public final AbstractMessageBuilder value;

    public LabeledValue(String str, AbstractMessageBuilder abstractMessageBuilder) {
        this.label = str;
        this.value = abstractMessageBuilder;
    }

    @Override
    public final String toString() {
        return this.label + " " + this.value;
    }
}
