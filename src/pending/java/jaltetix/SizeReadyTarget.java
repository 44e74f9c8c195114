/*
 * Image target whose requested width and height are both fixed at Integer.MIN_VALUE, which it
 * hands straight to the size callback. Its lifecycle, clear and callback-removal methods do
 * nothing, and it only stores the load request it is given. Subclasses may override onLoadFailed,
 * the only callback here that is not final.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

public abstract class SizeReadyTarget implements ImageTarget {
    public LoadRequest request;
    public final int width;
    public final int height;

    public SizeReadyTarget() {
        Integer valueOf = Integer.MIN_VALUE;
        // The size is checked through DimensionUtils before it is stored, so a rejection throws
        // IllegalArgumentException from the constructor.
        if (!DimensionUtils.isValidDimensions(valueOf.intValue(), valueOf.intValue())) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + valueOf + " and height: " + valueOf);
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override // jaltetix.ImageTarget
    public final LoadRequest getRequest() {
        return this.request;
    }

    /**
     * Reports the size at once, in the same call; the callback must be a SizeReadyRequest or the
     * cast throws.
     */
    @Override // jaltetix.ImageTarget
    public final void getSize(Marker12 callback) {
        ((SizeReadyRequest) callback).onSizeReady(this.width, this.height);
    }

    @Override
    public final void onDestroy() {
    }

    @Override // jaltetix.ImageTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // jaltetix.ImageTarget
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override // jaltetix.ImageTarget
    public final void removeCallback(Marker12 callback) {
    }

    @Override // jaltetix.ImageTarget
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }
}
