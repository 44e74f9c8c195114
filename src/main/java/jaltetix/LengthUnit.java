package jaltetix;

/**
 * An enum class that represents different length units.
 */
public enum LengthUnit {
    /**
     * Declaration order fixes ordinal() and values() order; reordering changes both.
     */
    px,
    em,
    ex,
    in,
    cm,
    mm,
    pt,
    pc,
    percent
}
