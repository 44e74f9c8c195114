/*
 * Three fixed positions of a segment, with ordinals 0 to 2 in declared order.
 */
package jaltetix;

public enum SegmentPosition {
    BEGINNING,
    MIDDLE,
    AFTER_DOT
}
