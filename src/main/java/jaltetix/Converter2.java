package jaltetix;

/**
 * Supertype of ContextProviderFactory, TaskHolder; it declares no members of its own.
 */
public interface Converter2 {
}
