/*
 * Enumerates three annotation retention levels: runtime, binary and source.
 */
package jaltetix;

public enum AnnotationRetentionMode {
    RUNTIME,
    BINARY,
    SOURCE,
}
