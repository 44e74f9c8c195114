package jaltetix;

// Declared nowhere in the first commit: written from its callers (the type ApiKeyHolder hands out), with only what they use.
public interface ApiKey {}
