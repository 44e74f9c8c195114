package jaltetix;

import android.graphics.Bitmap;

public final class EmptyBitmapTarget extends WeatherTypeContext {
    @Override
    public final void putBitmap(Bitmap bitmap) {
    }
}
