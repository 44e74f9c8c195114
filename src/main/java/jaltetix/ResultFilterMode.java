package jaltetix;

/**
 * Selects whether conflict results, success results or both are included.
 */
public enum ResultFilterMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH
}
