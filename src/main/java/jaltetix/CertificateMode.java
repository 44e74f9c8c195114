/*
 * Enumerates the three certificate modes FAKE, MTLS and CUSTOM_MANAGERS, in that ordinal order.
 */
package jaltetix;

public enum CertificateMode {
    FAKE, MTLS, CUSTOM_MANAGERS
}
