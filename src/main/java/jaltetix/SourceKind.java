/*
 * Two-constant enum, SOURCE then BINARY, with ordinals 0 and 1.
 */
package jaltetix;

public enum SourceKind {
    SOURCE,
    BINARY
}
