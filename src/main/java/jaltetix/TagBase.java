package jaltetix;

/**
 * Supertype of TagInterface; it declares no members of its own.
 */
public interface TagBase {
}
