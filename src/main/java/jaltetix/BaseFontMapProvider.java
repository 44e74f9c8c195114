package jaltetix;

/**
 * Supertype of DefaultFontMapProvider; it declares no members of its own.
 */
public abstract class BaseFontMapProvider {
}
