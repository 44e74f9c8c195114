package jaltetix;

/**
 * Supertype of BundleWrapper2; it declares no members of its own.
 */
public abstract class BundleWrapperBase {
}
