package jaltetix;

/**
 * Supertype of BaseExtension; it declares no members of its own.
 */
public abstract class ExtensionSupport {
}
