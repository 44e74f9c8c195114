package jaltetix;

/**
 * Optimization preference: automatic, quality or speed.
 */
public enum ImageOptimization {
    /**
     * ordinal() follows declaration order, so reordering constants changes ordinals.
     */
    auto,

    optimizeQuality,

    optimizeSpeed
}
