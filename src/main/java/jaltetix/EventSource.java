package jaltetix;

/**
 * Supertype of JavaElementWrapper; it declares no members of its own.
 */
public interface EventSource {
}
