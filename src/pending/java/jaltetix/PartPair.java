/*
 * Immutable pair of one FirstPart and one SecondPart, both set only at construction.
 */
package jaltetix;

public final class PartPair {
    public final FirstPart first;
    public final SecondPart second;

    public PartPair(FirstPart first, SecondPart second) {
        this.first = first;
        this.second = second;
    }
}
