/*
 * Three positions, Start, Middle and End, with ordinals 0, 1 and 2.
 */
package jaltetix;

public enum SegmentPosition2 {
    Start,
    Middle,
    End
}
