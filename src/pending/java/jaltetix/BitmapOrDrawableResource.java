/*
 * Resource holder with two modes, chosen by the constructor and kept in kind. Kind 0 owns a Bitmap
 * and the Vh pool it is handed back to. Kind 1 wraps another gZ0 resource and exposes it as a
 * BitmapDrawable. Every method switches on kind and casts the two Object fields accordingly, so
 * the fields are valid only in the pairing the matching constructor stored.
 */
package jaltetix;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapOrDrawableResource implements gZ0, Sa0 {
    public final int kind;

    // A Bitmap (kind 0) or the Resources used to wrap the inner resource (kind 1)
    public final Object bitmapOrResources;
    // The bitmap pool (kind 0) or the wrapped bitmap resource (kind 1)
    public final Object poolOrResource;

    /**
     * Lets callers pass a possibly null bitmap and get null back, instead of reaching the
     * constructor's not-null check.
     */
    public static BitmapOrDrawableResource wrapOrNull(Bitmap bitmap, Vh bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapOrDrawableResource(bitmap, bitmapPool);
    }

    @Override
    public final Class a() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.bitmapOrResources;
        switch (i) {
            case 0:
                return (Bitmap) obj;
            default:
                // Builds a new BitmapDrawable on each call around the inner resource's bitmap, so
                // two calls return distinct drawables that share one bitmap.
                return new BitmapDrawable((Resources) obj, (Bitmap) ((gZ0) this.poolOrResource).get());
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return vr1.c((Bitmap) this.bitmapOrResources);
            default:
                return ((gZ0) this.poolOrResource).getSize();
        }
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.bitmapOrResources).prepareToDraw();
                return;
            default:
                gZ0 wrapped = (gZ0) this.poolOrResource;
                // Initialization is forwarded only when the inner resource also implements Sa0;
                // otherwise it does nothing.
                if (wrapped instanceof Sa0) {
                    ((Sa0) wrapped).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public final void recycle() {
        int i = this.kind;
        Object obj = this.poolOrResource;
        switch (i) {
            case 0:
                ((Vh) obj).b((Bitmap) this.bitmapOrResources);
                return;
            default:
                ((gZ0) obj).recycle();
                return;
        }
    }

    public BitmapOrDrawableResource(Bitmap bitmap, Vh bitmapPool) {
        this.kind = 0;
        Wa0.k(bitmap, "Bitmap must not be null");
        this.bitmapOrResources = bitmap;
        Wa0.k(bitmapPool, "BitmapPool must not be null");
        this.poolOrResource = bitmapPool;
    }

    public BitmapOrDrawableResource(Resources resources, gZ0 wrapped) {
        this.kind = 1;
        Wa0.k(resources, "Argument must not be null");
        this.bitmapOrResources = resources;
        Wa0.k(wrapped, "Argument must not be null");
        this.poolOrResource = wrapped;
    }
}
