/*
 * Single-method factory that builds a MaskResult8 from a Yuv2rgbConverter8, a LottieComposition
 * and a BaseLayer.
 */
package jaltetix;

public interface ResultFactory {
    MaskResult8 create(Yuv2rgbConverter8 layoutScope, LottieComposition lottieDrawable, BaseLayer baseLayer);
}
