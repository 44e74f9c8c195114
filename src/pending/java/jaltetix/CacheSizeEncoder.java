package jaltetix;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stateless and shared through INSTANCE.
 */
public final class CacheSizeEncoder implements FieldEncoder {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldInfo CURRENT_CACHE_SIZE_BYTES;
    public static final FieldInfo MAX_CACHE_SIZE_BYTES;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        CacheSize cacheSize = (CacheSize) value;
        EncoderContext encoderContext = (EncoderContext) context;
        long l = cacheSize.currentCacheSizeBytes;
        encoderContext.add(CURRENT_CACHE_SIZE_BYTES, l);
        encoderContext.add(MAX_CACHE_SIZE_BYTES, cacheSize.maxCacheSizeBytes);
    }

    static {
        // Each field gets a Tag annotation from its own builder, with quality 1 for the current
        // size and 2 for the maximum. The two fields keep separate, distinct values.
        ImageCompressor imageCompressor = ImageCompressor.createDefault();
        imageCompressor.quality = 1;
        HashMap properties = LazyFactory.annotationMap(Tag.class, imageCompressor.build());
        CURRENT_CACHE_SIZE_BYTES = new FieldInfo("currentCacheSizeBytes", LazyFactory.toUnmodifiable(properties));
        ImageCompressor maxCompressor = ImageCompressor.createDefault();
        maxCompressor.quality = 2;
        HashMap maxProperties = LazyFactory.annotationMap(Tag.class, maxCompressor.build());
        MAX_CACHE_SIZE_BYTES = new FieldInfo("maxCacheSizeBytes", LazyFactory.toUnmodifiable(maxProperties));
    }
}
