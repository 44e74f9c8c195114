/*
 * Range whose start and inclusive end are read as Comparable values.
 */
package jaltetix;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
