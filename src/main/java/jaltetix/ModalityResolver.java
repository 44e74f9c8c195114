/*
 * Maps three flags to a ModalityKind; abstract is checked first, then override, then final, and
 * FINAL results when none is set.
 */
package jaltetix;

public final class ModalityResolver {

    public static ModalityKind resolveModality(boolean isAbstract, boolean isOverride, boolean isFinal) {
        ModalityKind modalityKind = isAbstract ? ModalityKind.SEALED
                : isOverride ? ModalityKind.ABSTRACT
                : isFinal ? ModalityKind.OPEN : ModalityKind.FINAL;
        return modalityKind;
    }
}
