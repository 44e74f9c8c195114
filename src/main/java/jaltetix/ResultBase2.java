package jaltetix;

/**
 * Supertype of DefaultDispatcher; it declares no members of its own.
 */
public abstract class ResultBase2 {
}
