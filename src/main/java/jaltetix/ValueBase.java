package jaltetix;

/**
 * Supertype of FileData, ThreadBoundValue; it declares no members of its own.
 */
public abstract class ValueBase {
}
