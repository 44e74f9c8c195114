/*
 * Suspension frame for BitmapStore.save: its fields hold the state kept between suspension points,
 * and owner is the store whose save is re-entered on resume.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.graphics.Bitmap;

public final class BitmapSaveContinuation extends ContinuationImpl {
    public BitmapStore store;
    public TileSet tileSet;
    public LoaderState loaderState;
    public GL gl;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final BitmapStore owner;

    public BitmapSaveContinuation(BitmapStore bitmapStore, ContinuationRef continuation) {
        super(continuation);
        this.owner = bitmapStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before save is re-entered with a
        // null argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return BitmapStore.save(this.owner, null, this);
    }
}
