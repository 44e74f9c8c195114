/*
 * Enumerates three outcomes: OK, a bad configuration, or an authentication error.
 */
package jaltetix;

public enum AuthStatus {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
