/*
 * Two-valued node color: RED or BLACK.
 */
package jaltetix;

public enum NodeColor {
    RED,
    BLACK
}
