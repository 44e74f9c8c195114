/*
 * Wraps a Drawable for a resource cache, reporting its class and byte size, preparing it for
 * drawing and releasing it. Mode 0 handles a plain drawable; any other mode treats it as an
 * animated GIF and reads sizes and bitmaps from its frame loader.
 */
package jaltetix;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends DrawableHolder {
    // 0: plain drawable, otherwise an animated GIF drawable
    public final int mode;

    public DrawableWrapper(Drawable drawable, int i) {
        super(drawable);
        this.mode = i;
    }

    @Override
    public final Class getResourceClass() {
        switch (mode) {
            case 0:
                // Mode 0 reports the drawable's runtime class; every other mode reports
                // AnimatedGifDrawable.
                return drawable.getClass();
            default:
                return AnimatedGifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        int i = this.mode;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // The estimate is four bytes per pixel, never below 1. A 10x20 drawable gives 800.
                // A drawable with no intrinsic width (-1) and a height of 100 gives -400, which is
                // clamped to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                FrameLoader loader = ((AnimatedGifDrawable) drawable).state.frameLoader;
                FrameDecoder decoder = (FrameDecoder) loader.frameState;
                // The GIF cost is the encoded data limit plus the block buffer length, plus four
                // bytes per pixel-buffer entry, plus the frame bitmap's size.
                return decoder.rawData.limit() + decoder.blockBuffer.length + (decoder.pixelBuffer.length * 4) + loader.bitmapSize;
        }
    }

    @Override
    public final void initialize() {
        int i = this.mode;
        Object obj = this.drawable;
        switch (i) {
            case 1:
                ((AnimatedGifDrawable) obj).state.frameLoader.cachedBitmap.prepareToDraw();
                return;
            default:
                // Mode 0 falls through to here and checks the drawable's actual type. Drawables
                // that are neither a bitmap nor a GIF are left unprepared.
                if (obj instanceof BitmapDrawable) {
                    ((BitmapDrawable) obj).getBitmap().prepareToDraw();
                    return;
                } else if (obj instanceof AnimatedGifDrawable) {
                    ((AnimatedGifDrawable) obj).state.frameLoader.cachedBitmap.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.mode) {
            case 0:
                return;
            default:
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) this.drawable;
                // For a GIF, the animation is stopped before its resources are released. Plain
                // drawables need no cleanup.
                gifDrawable.stop();
                gifDrawable.release();
                return;
        }
    }
}
