package jaltetix;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

// Glide's no-recycle bitmap pool: a pool adapter that keeps bitmaps it is given (they are not its own).
public final class EmptyBitmapTarget extends BitmapPoolAdapter {
    @Override
    public final void put(Bitmap bitmap) {
    }
}
