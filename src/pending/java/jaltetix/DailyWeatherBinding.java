/*
 * Data binding for a daily forecast screen that forwards the selected-day summary from its view
 * model into an included summary binding. Changes are recorded as bits in dirtyFlags under the
 * instance lock: setViewModel sets 32, invalidateAll sets 64 and observed objects set 1 through 16
 * via onFieldChange. executeBindings takes and clears the bits, rebinds the summary item when 8,
 * 32 or 64 is set, then flushes the four included bindings every time. The lifecycle owner and
 * invalidation are passed on to the same four included bindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

public final class DailyWeatherBinding extends BaseDailyWeatherBinding {
    /**
     * Sized for 12 view slots; the static block places four included layouts under view index 1 at
     * slots 2 to 5.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps resource ids of plain views to binding slots 6 to 11, after the included layouts.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits 1, 2, 4 and 16 mark changes in included bindings, 8 the summary LiveData, 32 a new view
     * model and 64 a full invalidation; it starts at zero, so nothing binds until setViewModel or
     * invalidateAll sets a bit.
     */
    public long dirtyFlags;

    @Override
    public final void setViewModel(DailyForecastViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is inside the mask 104 that executeBindings tests, so a new view model always
            // refreshes the summary item.
            this.dirtyFlags |= 32;
        }
        // 17 is the same variable id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData lastYearDataLiveData = null;
        DailyWeatherSummaryItemData item = null;
        DailyForecastViewModel viewModel = this.viewModel;
        // 104 is 64 | 32 | 8; for example after only setViewModel the flags are 32, and 32 & 104
        // is 32, so this branch runs.
        if ((dirtyFlags & 104) != 0) {
            if (viewModel != null) {
                lastYearDataLiveData = viewModel.selectedDaySummary;
            }
            // Called even with null so the slot 3 observation follows whichever view model is
            // current; slot 3 matches case 3 in onFieldChange, which sets bit 8.
            updateLiveDataRegistration(3, lastYearDataLiveData);
            if (lastYearDataLiveData != null) {
                item = (DailyWeatherSummaryItemData) lastYearDataLiveData.getValue();
            }
        }
        // item stays null when the view model or its LiveData is null, so the summary binding is
        // then given null.
        if ((dirtyFlags & 104) != 0) {
            this.selectedDaySummaryBinding.setItem(item);
        }
        // The included bindings are flushed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.gpsStateBinding);
        ViewDataBinding.executeBindingsOn(this.selectedDaySummaryBinding);
        ViewDataBinding.executeBindingsOn(this.temperatureChartBinding);
        ViewDataBinding.executeBindingsOn(this.sunMoonBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding or any of the four included bindings still has work; the own
            // flags are read under the lock first.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.gpsStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.selectedDaySummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.temperatureChartBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sunMoonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed because 64 alone satisfies mask 104 and so covers every
            // other bit.
            this.dirtyFlags = 64;
        }
        this.gpsStateBinding.invalidateAll();
        this.selectedDaySummaryBinding.invalidateAll();
        this.temperatureChartBinding.invalidateAll();
        this.sunMoonBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the observed slot and obj the observed object; only a field id of 0 marks the slot
        // dirty, and slots 0 to 4 map to bits 1, 2, 4, 8 and 16. Only bit 8 feeds the mask in
        // executeBindings; the others keep hasPendingBindings true until the next pass clears
        // them.
        switch (i) {
            case 0:
                AppChartCardBinding appChartCardBinding = (AppChartCardBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                DailyWeatherSummaryBinding dailyWeatherSummaryBinding = (DailyWeatherSummaryBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                TextContentBinding textContentBinding = (TextContentBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                TemperatureChartBinding temperatureForecastChartViewModel = (TemperatureChartBinding) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings receive the same owner so their LiveData observations follow one
        // lifecycle.
        this.gpsStateBinding.setLifecycleOwner(lifecycleOwner);
        this.selectedDaySummaryBinding.setLifecycleOwner(lifecycleOwner);
        this.temperatureChartBinding.setLifecycleOwner(lifecycleOwner);
        this.sunMoonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only id 17 is handled; any other id returns false so the caller knows the variable was
        // not set.
        if (17 == variableId) {
            setViewModel((DailyForecastViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        INCLUDES = includedLayouts;
        // Names, slots 2 to 5 and layout resources line up by position; index 1 is the view that
        // contains the four includes.
        includedLayouts.setIncludes(1, new String[]{"view_gps_state", "view_selected_day_weather_summary", "view_temperature_chart", "view_sun_moon"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_gps_state, R.layout.view_selected_day_weather_summary, R.layout.view_temperature_chart, R.layout.view_sun_moon});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.parent, 6);
        sparseIntArray.put(R.id.scroll_container, 7);
        sparseIntArray.put(R.id.daily_weather_summary_list, 8);
        sparseIntArray.put(R.id.forecast_top_ad, 9);
        sparseIntArray.put(R.id.daily_weather_attribute_list, 10);
        sparseIntArray.put(R.id.forecast_bottom_ad, 11);
    }

    public DailyWeatherBinding(Object bindingComponent, View recyclerView, AppChartCardBinding appChartCardBinding, TextContentBinding textContentBinding, RecyclerView recyclerView2, RecyclerView recyclerView3, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TemperatureChartBinding temperatureForecastChartViewModel, SwipeRefreshLayout swipeRefreshLayout, DailyWeatherSummaryBinding dailyWeatherSummaryBinding) {
        super(bindingComponent, recyclerView, appChartCardBinding, textContentBinding, recyclerView2, recyclerView3, linearLayout, frameLayout, frameLayout2, constraintLayout, nestedScrollView, temperatureForecastChartViewModel, swipeRefreshLayout, dailyWeatherSummaryBinding);
    }
}
