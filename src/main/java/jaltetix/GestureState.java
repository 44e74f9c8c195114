/*
 * Ten constants: NONE plus nine gesture kinds, from DRAG to FLING.
 */
package jaltetix;

public enum GestureState {
    NONE,
    DRAG,
    X_ZOOM,
    Y_ZOOM,
    PINCH_ZOOM,
    ROTATE,
    SINGLE_TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    FLING
}
