/*
 * Holds the daily forecast screen: four included bindings (header, summary, chart, sun), two
 * lists, a scroll view, a swipe-refresh layout and several containers. The constructor takes views
 * already resolved and stores each under a generic field, and most also under a second name, so
 * both name sets reach the same object. The static tables give each id and include its binding
 * slot; viewModel is a mutable field that nothing here reads or binds. A dirty flag marks a
 * pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.launcher3.R;
import jaltetix.DailyForecastChartBinding;
import jaltetix.DailyForecastHeaderBinding;
import jaltetix.DailyForecastSummaryBinding;
import jaltetix.DailyForecastSunBinding;

/**
 * Binding of layout/fragment_daily_forecast: the views the module mapper hands over.
 */
public final class FragmentDailyForecastBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Twelve slots: the root at 0, R.id.layout at 1 holding the four includes at 2 to 5, and the
     * other six ids at 6 through 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    static {
        // All four includes live inside slot 1 (R.id.layout), in the order header, summary, chart,
        // sun, taking slots 2, 3, 4 and 5.
        sIncludes.setIncludes(1, new String[] {"daily_forecast_header", "daily_forecast_summary", "daily_forecast_chart", "daily_forecast_sun"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.daily_forecast_header, R.layout.daily_forecast_summary, R.layout.daily_forecast_chart, R.layout.daily_forecast_sun});
        sViewsWithIds.put(R.id.layout, 1);
        // The remaining ids fill slots 6 to 11 out of name order: layout3, view3, view2, layout2,
        // view1, then layout1.
        sViewsWithIds.put(R.id.layout3, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.layout2, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.layout1, 11);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final DailyForecastChartBinding chartBinding;
    public final DailyForecastHeaderBinding headerBinding;
    public final RecyclerView view1;
    public final RecyclerView view2;
    public final LinearLayout contentLayout;
    public final FrameLayout layout1;
    public final FrameLayout layout2;
    public final ConstraintLayout layout3;
    public final NestedScrollView view3;
    public final DailyForecastSunBinding sunBinding;
    public final SwipeRefreshLayout layout4;
    public final DailyForecastSummaryBinding summaryBinding;
    // The names DailyForecastFragment reads the same views under.
    public final RecyclerView dailyWeatherSummaryList;
    public final RecyclerView attrsList;
    public final DailyForecastChartBinding chartCard;
    public final DailyForecastSunBinding weatherInfoSun;
    public final NestedScrollView scrollView;
    public final DailyForecastHeaderBinding backRefreshLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout loadingFrame;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it;
     * executeBindings never reads it.
     */
    public DailyForecastViewModel viewModel;

    /**
     * Parameters come in a different order from the slot table, and several share a type (view1
     * and view2, layout1 and layout2), so swapping two of them still compiles but wires the wrong
     * view to each field.
     */
    public FragmentDailyForecastBinding(Object component, View root, DailyForecastChartBinding chart, DailyForecastHeaderBinding header, RecyclerView view1, RecyclerView view2, LinearLayout layout, FrameLayout layout1, FrameLayout layout2, ConstraintLayout layout3, NestedScrollView view3, DailyForecastSunBinding sun, SwipeRefreshLayout layout4, DailyForecastSummaryBinding summary) {
        // Passes 0 observed fields, matching onFieldChange declining every change.
        super(component, root, 0);
        this.rootView = root;
        this.chartBinding = chart;
        this.headerBinding = header;
        this.view1 = view1;
        this.view2 = view2;
        this.contentLayout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.view3 = view3;
        this.sunBinding = sun;
        this.layout4 = layout4;
        this.summaryBinding = summary;
        // The aliases copy references: dailyWeatherSummaryList is view1, attrsList is view2,
        // scrollView is view3 and refreshLayout is layout4.
        this.dailyWeatherSummaryList = view1;
        this.attrsList = view2;
        this.chartCard = chart;
        this.weatherInfoSun = sun;
        this.scrollView = view3;
        // The header binding is exposed under backRefreshLayout as well as headerBinding.
        this.backRefreshLayout = header;
        this.refreshLayout = layout4;
        // The loading frame is layout1, not layout2; contentLayout, layout2 and layout3 get no
        // second name.
        this.loadingFrame = layout1;
    }

    @Override
    public void setRootTag(View view) {
        // Public so the root can be tagged with this binding from outside.
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the default component maps fragment_daily_forecast to this
        // class.
        return (FragmentDailyForecastBinding) inflateInternal(inflater, R.layout.fragment_daily_forecast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDailyForecastBinding bind(@NonNull View view) {
        return (FragmentDailyForecastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_daily_forecast);
    }

    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        // Widened to public so the included header, summary, chart and sun bindings can be
        // attached to this one from outside.
        super.setContainedBinding(binding);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings resets it under the same
            // lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id is refused, so viewModel cannot be set through this method.
        return false;
    }
}
