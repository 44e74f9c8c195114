/*
 * Type substitution that maps no type: d returns null for every input.
 */
package jaltetix;

public final class EmptyTypeSubstitution extends TypeSubstitution {
    @Override
    public final SubstitutedType d(FlexibleType type) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
