/*
 * Enumerates five change states, ranging from no change through reset.
 */
package jaltetix;

public enum DiffStatus {
    NoChange,
    Added,
    Removed,
    Current,
    Reset
}
