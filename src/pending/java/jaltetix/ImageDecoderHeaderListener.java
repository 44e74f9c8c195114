/*
 * Configures an ImageDecoder once the image header is known, using a request's decode settings. It
 * hands the decoder back through a holder, picks a target size and records whether that size
 * shrinks the image. It then sets the allocator, memory policy, color space, premultiplication and
 * post-processor.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BufferHolder decoderHolder;
    public final RequestOptions requestOptions;
    public final FlagHolder scaleState;

    public ImageDecoderHeaderListener(BufferHolder decoderHolder, RequestOptions requestOptions, FlagHolder scaleState) {
        this.decoderHolder = decoderHolder;
        this.requestOptions = requestOptions;
        this.scaleState = scaleState;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        boolean scaledDown;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(source, "source");
        // Exposes the decoder to the code that registered this listener.
        this.decoderHolder.value = decoder;
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        DecodeConfig decodeConfig = requestOptions.config;
        Dimension dimension = decodeConfig.dimension;
        boolean areEqual = Intrinsics.areEqual(dimension, Dimension.ORIGINAL);
        // Keeps the source width, because width is overwritten with the target below.
        int originalWidth = width;
        if (!areEqual) {
            // Unless the requested dimension is ORIGINAL, each side is resolved from the requested
            // value and the config's scale.
            width = SizeResolver.resolve(dimension.width, decodeConfig.scale);
        }
        int targetWidth = width;
        DecodeConfig decodeConfig2 = requestOptions.config;
        Dimension dimension2 = decodeConfig2.dimension;
        boolean areEqual2 = Intrinsics.areEqual(dimension2, Dimension.ORIGINAL);
        int resolvedHeight = height;
        if (!areEqual2) {
            resolvedHeight = SizeResolver.resolve(dimension2.height, decodeConfig2.scale);
        }
        int targetHeight = resolvedHeight;
        // Skipped when the header reports no positive size or the target already equals the
        // source. For example, with a 4000x3000 source, a 1000x1000 target and a computed scale of
        // 0.25, the image is flagged as scaled down and the decoder gets 1000x750.
        if (originalWidth > 0 && height > 0 && (originalWidth != targetWidth || height != targetHeight)) {
            double calculateScale = WindowUtils.calculateScale(originalWidth, height, targetWidth, targetHeight, decodeConfig2.scale);
            if (calculateScale < 1.0d) {
                scaledDown = true;
            } else {
                scaledDown = false;
            }
            // Only set inside this branch; otherwise the holder keeps whatever value it already
            // had.
            this.scaleState.scaled = scaledDown;
            // A scale of 1 or more with an inexact config leaves the decoder at source size. An
            // exact config applies the scale whether it shrinks or enlarges.
            if (scaledDown || decodeConfig2.exact) {
                decoder.setTargetSize(CoroutineScopes.roundToInt(originalWidth * calculateScale), CoroutineScopes.roundToInt(calculateScale * height));
            }
        }
        // 3 = hardware allocator, 1 = software allocator
        Bitmap.Config bitmapConfig = decodeConfig2.bitmapConfig;
        if (bitmapConfig == Bitmap.Config.HARDWARE) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }
        // 1 is the platform's default memory policy and 0 its low-RAM policy.
        decoder.setMemorySizePolicy(!decodeConfig2.lowMemory ? 1 : 0);
        ColorSpace colorSpace = decodeConfig2.colorSpace;
        if (colorSpace != null) {
            decoder.setTargetColorSpace(colorSpace);
        }
        decoder.setUnpremultipliedRequired(!decodeConfig2.premultiplied);
        Object transformation = decodeConfig2.parameters.values.get("coil#animated_transformation");
        HashUtils.checkAnimatedTransformation(transformation);
        // The post-processor is cleared after the transformation check.
        decoder.setPostProcessor(null);
    }
}
