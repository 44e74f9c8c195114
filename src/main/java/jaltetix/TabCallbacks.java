package jaltetix;

/**
 * Supertype of NoOpCallback2; it declares no members of its own.
 */
public interface TabCallbacks {
}
