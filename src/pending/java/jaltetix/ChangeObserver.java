package jaltetix;

import android.database.DataSetObserver;

/**
 * Forwards every dataset change to the loader. Invalidation is not forwarded.
 */
public final class ChangeObserver extends DataSetObserver {
    public final yV callback;

    public ChangeObserver(BitmapLoader bitmapLoader) {
        this.callback = bitmapLoader;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
