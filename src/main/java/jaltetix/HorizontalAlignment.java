package jaltetix;

// Declared nowhere in the first commit: written from its caller EnumMappings3 (the constants it names).
public enum HorizontalAlignment {
    LEFT, RIGHT, CENTER
}
