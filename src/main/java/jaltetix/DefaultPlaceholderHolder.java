/*
 * Holds the one shared instance of this PlaceholderBase subclass in INSTANCE.
 */
package jaltetix;

public final class DefaultPlaceholderHolder extends PlaceholderBase {
    public static final DefaultPlaceholderHolder INSTANCE = new DefaultPlaceholderHolder();
}
