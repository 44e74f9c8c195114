package jaltetix;

/**
 * Keeps the RadarMainView it was given, unchecked, including null.
 */
public final class LocationPromptCallback {
    public final RadarMainView delegate;

    public LocationPromptCallback(RadarMainView delegate) {
        this.delegate = delegate;
    }
}
