package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Tells the dots indicator's callback of each change of a ViewPager2's adapter (the counterpart of
 * ChangeObserver for a ViewPager); declared nowhere, written from its one caller, PagerAttacher.
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0 callback;

    public AdapterChangeObserver(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
