/*
 * DataSetObserver that, after the base onChanged, invokes the BitmapLoader it was built with, held
 * as a Function0, on each data change.
 */
package jaltetix;

import android.database.DataSetObserver;

import kotlin.jvm.functions.Function0;

public final class ChangeObserver extends DataSetObserver {
    public final Function0 callback;

    public ChangeObserver(BitmapLoader bitmapLoader) {
        this.callback = bitmapLoader;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
