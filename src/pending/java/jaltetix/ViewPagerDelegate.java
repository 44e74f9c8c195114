package jaltetix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerDelegate implements PagerBinding {
    public final ViewGroup pager;
    // 0 wraps a ViewPager2, any other value a ViewPager.
    public final int variant;
    public Object tag;

    public ViewPagerDelegate(final ViewGroup pager, final int variant) {
        this.variant = variant;
        this.pager = pager;
    }

    public final int getPageCount() {
        switch (this.variant) {
            default: {
                PagerAdapter adapter;
                final int n = ((adapter = ((ViewPager)this.pager).getAdapter()) != null) ? adapter.getCount() : 0;
                return n;
            }
            case 0: {
                RecyclerView.Adapter adapter3;
                final int n2 = ((adapter3 = ((ViewPager2)this.pager).getAdapter()) != null) ? adapter3.getItemCount() : 0;
                return n2;
            }
        }
    }

    public final int getCurrentPage() {
        switch (this.variant) {
            default: {
                return ((ViewPager)this.pager).getCurrentItem();
            }
            case 0: {
                return ((ViewPager2)this.pager).getCurrentItem();
            }
        }
    }
}
