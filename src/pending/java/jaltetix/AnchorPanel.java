/*
 * Reference of kind ANCHOR with the default id, optionally configured by a mapper.
 */
package jaltetix;

public final class AnchorPanel extends BaseReference {
    public final ReferenceKind anchorType;

    public AnchorPanel(ReferenceState state, ValueMapper mapper) {
        super(ReferenceIds.DEFAULT, state);
        if (mapper != null) {
            // Runs before anchorType is set, so getKind returns null here.
            mapper.invoke(this);
        }
        this.anchorType = ReferenceKind.ANCHOR;
    }

    @Override
    public final ReferenceKind getKind() {
        return this.anchorType;
    }
}
