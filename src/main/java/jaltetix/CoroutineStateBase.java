package jaltetix;

/**
 * Supertype of CoroutineState; it declares no members of its own.
 */
public interface CoroutineStateBase {
}
