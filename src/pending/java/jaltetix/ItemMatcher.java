/*
 * Abstract predicate over MatchCandidate, with four shared ModeMatcher instances built with modes
 * 1 to 4.
 */
package jaltetix;

public abstract
class ItemMatcher {
    public static final ModeMatcher FIRST = new ModeMatcher(1);
    public static final ModeMatcher SECOND = new ModeMatcher(2);
    public static final ModeMatcher THIRD = new ModeMatcher(3);
    public static final ModeMatcher FOURTH = new ModeMatcher(4);

    public abstract boolean matches(final MatchCandidate p0);
}
