/*
 * Runnable that refreshes a dots page indicator, with kind choosing the work. Kinds 0 and 2 and
 * any value other than 1 only call refreshDots. Kind 1 rebuilds the indicator against its pager:
 * it matches the dot count to the page count and reapplies the dot width. It then replaces the
 * page-change listener stored in the pager delegate's tag and syncs the dots to the current page.
 * At each pager step the delegate's own kind picks ViewPager2 (0) or the older ViewPager (any
 * other value).
 */
package jaltetix;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;

public final class DotsRefresher implements Runnable {
    /**
     * Selects the branch in run, and only 1 does anything beyond refreshDots.
     */
    public final int kind;
    public final DotsIndicatorHolder indicator;

    public DotsRefresher(DotsIndicatorHolder baseDotsIndicator, int i) {
        this.kind = i;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.indicator, "");
                this.indicator.refreshDots();
                return;
            case 1:
                DotsIndicatorHolder baseDotsIndicator = this.indicator;
                Intrinsics.checkNotNullParameter(baseDotsIndicator, "");
                ArrayList arrayList = baseDotsIndicator.dots;
                // Brings the dot list to the pager's page count: with 3 dots and 5 pages,
                // addDots(2) adds two, and with 5 dots and 3 pages the loop below removes two.
                if (arrayList.size() < ((ViewPagerDelegate) baseDotsIndicator.pager).getPageCount()) {
                    baseDotsIndicator.addDots(((ViewPagerDelegate) baseDotsIndicator.pager).getPageCount() - arrayList.size());
                } else if (arrayList.size() > ((ViewPagerDelegate) baseDotsIndicator.pager).getPageCount()) {
                    int size = arrayList.size() - ((ViewPagerDelegate) baseDotsIndicator.pager).getPageCount();
                    for (int i = 0; i < size; i++) {
                        // The removal path casts the holder to DotsIndicator, so another holder
                        // type throws ClassCastException here, and an unset linearLayout throws
                        // before anything is removed.
                        DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator;
                        LinearLayout linearLayout = dotsIndicator.linearLayout;
                        if (linearLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                            throw null;
                        }
                        // Removes from the end, dropping the last child view and the last list
                        // entry together so that the views and the list stay in step.
                        linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
                        ArrayList arrayList2 = dotsIndicator.dots;
                        arrayList2.remove(arrayList2.size() - 1);
                    }
                }
                baseDotsIndicator.updateDots();
                // Every dot's width is set to dotsSize, truncated to an int.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ViewSizing.setWidth((int) baseDotsIndicator.dotsSize, (ImageView) it.next());
                }
                // With no adapter or zero items, run returns here: the dots are resized, but no
                // page listener is registered or replaced.
                ViewPagerDelegate viewPagerDelegate = (ViewPagerDelegate) baseDotsIndicator.pager;
                switch (viewPagerDelegate.kind) {
                    case 0:
                        ViewPager2 viewPager2 = (ViewPager2) viewPagerDelegate.pager;
                        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
                        RecyclerView.Adapter adapter = viewPager2.getAdapter();
                        if (adapter != null && adapter.getItemCount() > 0) {
                            break;
                        } else {
                            return;
                        }
                    default:
                        ViewPager viewPager = (ViewPager) viewPagerDelegate.pager;
                        Intrinsics.checkNotNullParameter(viewPager, "<this>");
                        PagerAdapter adapter2 = viewPager.getAdapter();
                        if (adapter2 != null && adapter2.getCount() > 0) {
                            break;
                        } else {
                            return;
                        }
                }
                // The previous listener kept in tag is removed first, so repeated refreshes
                // through this path do not stack listeners on the pager.
                ViewPagerDelegate viewPagerDelegate2 = (ViewPagerDelegate) baseDotsIndicator.pager;
                switch (viewPagerDelegate2.kind) {
                    case 0:
                        ViewPager2.OnPageChangeCallback onPageChangeCallback = (ViewPager2.OnPageChangeCallback) viewPagerDelegate2.tag;
                        if (onPageChangeCallback != null) {
                            ((ViewPager2) viewPagerDelegate2.pager).unregisterOnPageChangeCallback(onPageChangeCallback);
                            break;
                        }
                        break;
                    default:
                        ViewPager.OnPageChangeListener onPageChangeListener = (ViewPager.OnPageChangeListener) viewPagerDelegate2.tag;
                        if (onPageChangeListener != null) {
                            ((ViewPager) viewPagerDelegate2.pager).removeOnPageChangeListener(onPageChangeListener);
                            break;
                        }
                        break;
                }
                // The new listener is wrapped for the pager type and stored in tag, where the next
                // refresh finds it to remove.
                DotsPageListener dotsPageListener = new DotsPageListener((DotsIndicator) baseDotsIndicator);
                ViewPagerDelegate viewPagerDelegate3 = (ViewPagerDelegate) baseDotsIndicator.pager;
                switch (viewPagerDelegate3.kind) {
                    case 0:
                        ViewPager2Listener viewPager2Listener = new ViewPager2Listener(dotsPageListener);
                        viewPagerDelegate3.tag = viewPager2Listener;
                        ((ViewPager2) viewPagerDelegate3.pager).registerOnPageChangeCallback(viewPager2Listener);
                        break;
                    default:
                        ViewPagerListener viewPagerListener = new ViewPagerListener(dotsPageListener);
                        viewPagerDelegate3.tag = viewPagerListener;
                        ((ViewPager) viewPagerDelegate3.pager).addOnPageChangeListener(viewPagerListener);
                        break;
                }
                // Reports a scroll with offset 0 at the current page, so the indicator shows the
                // selection at once without waiting for a page event.
                dotsPageListener.onPageScrolled(0.0f, ((ViewPagerDelegate) baseDotsIndicator.pager).getCurrentPage());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.indicator, "");
                this.indicator.refreshDots();
                return;
            default:
                DotsIndicatorHolder baseDotsIndicator2 = this.indicator;
                Intrinsics.checkNotNullParameter(baseDotsIndicator2, "$baseDotsIndicator");
                baseDotsIndicator2.refreshDots();
                return;
        }
    }
}
