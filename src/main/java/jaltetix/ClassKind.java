package jaltetix;

// Declared nowhere in the first commit: written from its caller ClassKindMapping (the constants it names).
public enum ClassKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
