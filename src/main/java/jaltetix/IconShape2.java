/*
 * Six icon shape constants, declared from NONE through LINE.
 */
package jaltetix;

public enum IconShape2 {
    NONE,
    EMPTY,
    DEFAULT,
    SQUARE,
    CIRCLE,
    LINE
}
