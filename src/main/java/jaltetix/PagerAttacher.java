/*
 * Puts two pager widgets behind one AdHelper API, chosen by mode: 0 means a ViewPager2 with a
 * RecyclerView adapter, and any other value a classic ViewPager with a PagerAdapter. Each method
 * casts its untyped arguments to that mode's types, then hooks a change observer carrying a
 * BitmapLoader onto the adapter, wraps the pager in a ViewPagerDelegate, or returns the pager's
 * current adapter. Passing objects of the other mode's types fails with ClassCastException.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerAttacher extends AdHelper {
    /**
     * Fixed at construction, and every method switches on it, so one instance only ever handles
     * one pager type.
     */
    public final int mode;

    public PagerAttacher(int i) {
        this.mode = i;
    }

    @Override
    public final void attachPager(final Object attachable, final Object adapter, final BitmapLoader bitmapLoader) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                RecyclerView.Adapter adapter2 = (RecyclerView.Adapter) adapter;
                // A null attachable passes the cast above but is rejected here with Kotlin's
                // null-parameter exception.
                Intrinsics.checkNotNullParameter(viewPager2, "attachable");
                // Only the adapter receives the observer; a null adapter throws
                // NullPointerException here.
                adapter2.registerAdapterDataObserver(new AdapterChangeObserver(bitmapLoader));
                return;

            default:
                ViewPager viewPager = (ViewPager) attachable;
                PagerAdapter pagerAdapter = (PagerAdapter) adapter;
                Intrinsics.checkNotNullParameter(viewPager, "attachable");
                pagerAdapter.registerDataSetObserver(new ChangeObserver(bitmapLoader));
                return;
        }
    }

    @Override
    public final ViewPagerDelegate createPager(Object attachable, Object adapter) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                RecyclerView.Adapter adapter2 = (RecyclerView.Adapter) adapter;
                Intrinsics.checkNotNullParameter(viewPager2, "attachable");
                // The second argument tags the delegate with 0 for ViewPager2, while the classic
                // branch passes 1.
                return new ViewPagerDelegate(viewPager2, 0);
            default:
                ViewPager viewPager = (ViewPager) attachable;
                PagerAdapter pagerAdapter = (PagerAdapter) adapter;
                Intrinsics.checkNotNullParameter(viewPager, "attachable");
                return new ViewPagerDelegate(viewPager, 1);
        }
    }

    @Override
    public final Object getAdapter(Object attachable) {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) attachable;
                Intrinsics.checkNotNullParameter(viewPager2, "attachable");
                return viewPager2.getAdapter();
            default:
                ViewPager viewPager = (ViewPager) attachable;
                Intrinsics.checkNotNullParameter(viewPager, "attachable");
                return viewPager.getAdapter();
        }
    }
}
