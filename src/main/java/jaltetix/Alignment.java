/*
 * Three horizontal alignment choices: left, right and centered.
 */
package jaltetix;

public enum Alignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
