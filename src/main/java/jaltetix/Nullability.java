package jaltetix;

// Declared nowhere in the first commit: written from its caller NullabilitySwitchMap (the constants it names).
public enum Nullability {
    NULLABLE, NOT_NULL
}
