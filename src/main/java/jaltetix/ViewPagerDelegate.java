/*
 * Adapts either a ViewPager2 or a ViewPager to the dots indicator's Pager interface. Every call
 * checks the variant and casts the stored ViewGroup to match. Count, current item and page changes
 * are forwarded directly. Scroll progress reaches the indicator's helper through a listener built
 * for the matching pager type.
 */
package jaltetix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class ViewPagerDelegate implements BaseDotsIndicator.Pager {
    /**
     * This must really be a ViewPager2 when variant is 0, and a ViewPager otherwise; if not, every
     * cast throws ClassCastException.
     */
    public final ViewGroup pager;
    // 0 wraps a ViewPager2, any other value a ViewPager.
    public final int variant;
    public Object tag;

    public ViewPagerDelegate(final ViewGroup pager, final int variant) {
        this.variant = variant;
        this.pager = pager;
    }

    @Override
    public final int getCount() {
        switch (this.variant) {
            default: {
                PagerAdapter adapter;
                // A pager with no adapter counts as zero pages, which makes isEmpty true and
                // isNotEmpty false.
                return ((adapter = ((ViewPager)this.pager).getAdapter()) != null) ? adapter.getCount() : 0;
            }
            case 0: {
                RecyclerView.Adapter adapter3;
                // ViewPager2 uses a RecyclerView adapter, so the page count is its item count.
                return ((adapter3 = ((ViewPager2)this.pager).getAdapter()) != null) ? adapter3.getItemCount() : 0;
            }
        }
    }

    @Override
    public final int getCurrentItem() {
        switch (this.variant) {
            default: {
                return ((ViewPager)this.pager).getCurrentItem();
            }
            case 0: {
                return ((ViewPager2)this.pager).getCurrentItem();
            }
        }
    }

    // The rest of the dots indicator's pager: what the indicator calls on the wrapped pager. The
    // page-change listener registered for it is kept in tag, so it can be removed again.

    @Override
    public final boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public final boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        switch (this.variant) {
            case 0:
                ((ViewPager2) this.pager).setCurrentItem(item, smoothScroll);
                // Returning here keeps a ViewPager2 from being cast to ViewPager in the default
                // branch.
                return;
            default:
                ((ViewPager) this.pager).setCurrentItem(item, smoothScroll);
        }
    }

    @Override
    public final void addOnPageChangeListener(final OnPageChangeListenerHelper helper) {
        switch (this.variant) {
            case 0: {
                ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Only the position and fractional offset reach the helper; the pixel
                        // offset is dropped.
                        helper.onPageScrolled(position, positionOffset);
                    }
                };
                // Only the latest callback is held, so a later remove detaches only that one.
                this.tag = callback;
                ((ViewPager2) this.pager).registerOnPageChangeCallback(callback);
                return;
            }
            default: {
                // SimpleOnPageChangeListener supplies no-op versions of the other callbacks, so
                // only onPageScrolled needs overriding.
                ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        helper.onPageScrolled(position, positionOffset);
                    }
                };
                this.tag = listener;
                ((ViewPager) this.pager).addOnPageChangeListener(listener);
            }
        }
    }

    @Override
    public final void removeOnPageChangeListener() {
        // With no listener registered, removal does nothing.
        if (this.tag == null) {
            return;
        }
        switch (this.variant) {
            case 0:
                ((ViewPager2) this.pager).unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) this.tag);
                // This break skips the ViewPager cast in the default branch.
                break;
            default:
                ((ViewPager) this.pager).removeOnPageChangeListener((ViewPager.OnPageChangeListener) this.tag);
        }
        // Clearing the reference makes a repeated removal a no-op.
        this.tag = null;
    }
}
