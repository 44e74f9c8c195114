/*
 * Enum with three constants naming type-check modes; it has no behaviour.
 */
package jaltetix;

public enum TypeCheckMode {
    CHECK_ONLY_LOWER,

    CHECK_SUBTYPE_AND_LOWER,

    SKIP_LOWER,
}
