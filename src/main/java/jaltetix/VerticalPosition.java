/*
 * Lists three vertical placements: top, center and bottom.
 */
package jaltetix;

public enum VerticalPosition {
    TOP,
    CENTER,
    BOTTOM
}
