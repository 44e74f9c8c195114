/*
 * Data-binding class for the fragment_forecast layout, exposing its app bar, pager, tab strip and
 * included toolbar binding. inflate creates an instance that is not attached to any parent.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final AppBarLayout appBar;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final AppToolBarBinding toolbar;
    
    static {
        DEFAULT_ID = 0;
    }
    
    public TabsLayoutBinding(final Object o, final View view, final AppBarLayout appBar, final ViewPager2 viewPager, final TabLayout tabLayout, final AppToolBarBinding appToolBarBinding) {
        // The 1 is the count of observed local fields passed to ViewDataBinding.
        super(o, view, 1);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = appToolBarBinding;
    }

    public static TabsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the caller must add the root view
        // itself. The cast assumes the layout's generated binding extends this class.
        return (TabsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_forecast, null, false);
    }
}
