/*
 * Pairs a label with a TextElement and exposes that element plus the fixed key "tref" through
 * ReferenceSource.
 */
package jaltetix;

public final class ReferenceEntry extends ReferenceBase implements ReferenceSource {
    public String label;
    public TextElement reference;

    @Override
    public final TextElement getReference() {
        return reference;
    }

    @Override
    public final String getKey() {
        return "tref";
    }
}
