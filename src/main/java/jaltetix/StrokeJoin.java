/*
 * Lists the three join styles, with ordinals 0 Miter, 1 Round and 2 Bevel.
 */
package jaltetix;

public enum StrokeJoin {
    Miter,
    Round,
    Bevel
}
