package jaltetix;

// Declared nowhere in the first commit: written from its callers (the extensions ExtensionsHolder holds), with only what they use.
public interface ExtensionData {}
