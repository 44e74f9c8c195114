package jaltetix;

/**
 * Supertype of AbstractDataHolder; it declares no members of its own.
 */
public interface ViewState {
}
