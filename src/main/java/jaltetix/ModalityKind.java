package jaltetix;

// Declared nowhere in the first commit: written from its caller ModalityResolver (the constants it names).
public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
