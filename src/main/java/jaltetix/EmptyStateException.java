package jaltetix;

/**
 * Checked exception with no fields or message, told apart only by its type.
 */
public final class EmptyStateException extends Exception {
}
