/*
 * Six edges or axes: four single sides plus vertical and horizontal.
 */
package jaltetix;

public enum EdgeDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    VERTICAL,
    HORIZONTAL;
}
