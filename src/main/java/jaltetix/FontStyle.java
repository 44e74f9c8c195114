/*
 * Lists the three font style choices: normal, italic and oblique.
 */
package jaltetix;

public enum FontStyle {
    Normal,
    Italic,
    Oblique
}
