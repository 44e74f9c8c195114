package jaltetix;

/**
 * Supertype of CompositeListener; it declares no members of its own.
 */
public interface CompositePart {
}
