package jaltetix;

/**
 * Two-value orientation, either horizontal or vertical.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
