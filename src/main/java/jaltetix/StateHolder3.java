package jaltetix;

/**
 * Keeps the RadarMainView it was given, unchecked, including null.
 */
public final class StateHolder3 {
    public final RadarMainView delegate;

    public StateHolder3(RadarMainView delegate) {
        this.delegate = delegate;
    }
}
