/*
 * Glide target that keeps the decoded bitmap and posts itself to a Handler as message 1 at a
 * preset time, so the receiver reads the bitmap from the message object.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget extends CustomTarget {
    public Bitmap bitmap;
    public final Handler handler;
    public final int requestCode;
    public final long deliveryTime;

    public BitmapTarget(Handler handler, int i, long j) {
        this.handler = handler;
        this.requestCode = i;
        this.deliveryTime = j;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // sendMessageAtTime expects an absolute SystemClock.uptimeMillis time, so deliveryTime
        // must be on that clock; a time already past is handled as soon as possible.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.deliveryTime);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Drop the reference once Glide clears the load, so the bitmap is not read after release.
        this.bitmap = null;
    }
}
