/*
 * Text decoration styles: none, underline, overline, line-through and blink.
 */
package jaltetix;

public enum TextDecoration {
    None,
    Underline,
    Overline,
    LineThrough,
    Blink
}
