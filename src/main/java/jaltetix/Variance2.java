/*
 * Three variance constants; toString returns their text, "in", "out", or empty for INV.
 */
package jaltetix;

public enum Variance2 {
    IN("in"),
    OUT("out"),
    INV("");
    
    private final String presentation;

    private Variance2(String str) {
        this.presentation = str;
    }

    @Override
    public String toString() {
        return this.presentation;
    }
}
