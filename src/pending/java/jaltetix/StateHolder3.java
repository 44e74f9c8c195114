package jaltetix;

/**
 * Keeps the MainFragment it was given, unchecked, including null.
 */
public final class StateHolder3 {
    public final MainFragment delegate;

    public StateHolder3(MainFragment delegate) {
        this.delegate = delegate;
    }
}
