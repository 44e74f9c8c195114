/*
 * Single static LimitedDispatcher, constructed once with 5, shared across callers.
 */
package jaltetix;

public abstract class SharedDispatcher {
    public static final LimitedDispatcher dispatcher = new LimitedDispatcher(5);
}
