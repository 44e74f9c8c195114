/*
 * Holds a single shared WHITESPACE matcher whose superclass receives the description
 * "CharMatcher.whitespace()".
 */
package jaltetix;

public final class WhitespaceMatcher extends NamedCharMatcher {
    public static final WhitespaceMatcher WHITESPACE;

    static {
        Integer.numberOfLeadingZeros(31);
        WHITESPACE = new WhitespaceMatcher("CharMatcher.whitespace()");
    }

    public WhitespaceMatcher(String str) {
        super(str);
    }
}
