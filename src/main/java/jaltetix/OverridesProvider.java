package jaltetix;

// Declared nowhere in the first commit: written from its callers (the overrides FlagsContext holds), with only what they use.
public interface OverridesProvider {}
