package jaltetix;

/**
 * Supertype of ViewVisibilityKey; it declares no members of its own.
 */
public interface ViewSizeResolver {
}
