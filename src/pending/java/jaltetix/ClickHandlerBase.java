package jaltetix;

/**
 * Marker for one-argument click callbacks; adds nothing to Function1.
 */
public interface ClickHandlerBase extends Function1 {
}
