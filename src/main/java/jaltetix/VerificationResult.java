/*
 * Three possible outcomes of a verification step: success, skipped, or false positive.
 */
package jaltetix;

public enum VerificationResult {
    SUCCESS,
    SKIPPED,
    FALSE_POSITIVE
}
