package jaltetix;

// Declared nowhere in the first commit: written from its callers (the config ConfigWrapper holds), with only what they use.
public interface SettingsSource2 {}
