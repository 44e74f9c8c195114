/*
 * Enumerates four response outcomes: success, two error kinds, bad payload.
 */
package jaltetix;

public enum BackendResponseStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD,
}
