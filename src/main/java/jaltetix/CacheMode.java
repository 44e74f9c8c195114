package jaltetix;

// Declared nowhere in the first commit: written from its caller CacheModeSwitchMap (the constants it names).
public enum CacheMode {
    RESPECT_PERFORMANCE, IGNORE, RESPECT_ALL
}
