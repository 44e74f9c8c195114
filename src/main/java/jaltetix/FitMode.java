package jaltetix;

// Declared nowhere in the first commit: written from its caller EnumSwitchMaps3 (the constants it names).
public enum FitMode {
    FILL, FIT
}
