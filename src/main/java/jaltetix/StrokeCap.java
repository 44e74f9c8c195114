/*
 * Line end cap styles: butt, round or square.
 */
package jaltetix;

public enum StrokeCap {
    Butt,
    Round,
    Square
}
