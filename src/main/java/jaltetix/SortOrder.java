/*
 * Two-value ordering direction: ascending or descending.
 */
package jaltetix;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
