package jaltetix;

/**
 * Supertype of ViewWrapper; it declares no members of its own.
 */
public interface ViewAware {
}
