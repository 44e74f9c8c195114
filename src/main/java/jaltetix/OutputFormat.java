package jaltetix;

// Declared nowhere in the first commit: written from its caller SwitchMapHolder (the constants it names).
public enum OutputFormat {
    PRETTY, DEBUG, NONE
}
