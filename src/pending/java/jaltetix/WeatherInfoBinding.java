/*
 * Data binding for a weather-info layout containing an included shimmer layout. Static tables
 * assign every view 1 of 27 binding slots. The constructor pulls views from those slots and clears
 * their tags. setVariable stores a CurrentWeatherSummary and sets dirty bit 1, while invalidateAll
 * sets bit 2. executeBindings takes the flags and, if either bit is set, fills the text views from
 * the summary. It then runs the nested shimmer binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary;

public final class WeatherInfoBinding extends ViewDataBinding2 {
    public final ShimmerBinding shimmerBinding;
    public long dirtyFlags;
    public static final IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(27);
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The view in slot 7 hosts the included shimmer layout, whose binding is stored in slot 8.
        INCLUDES.setIncludes(7, new String[]{"layout_shimmer_current_weather"}, new int[]{8}, new int[]{R.layout.layout_shimmer_current_weather});
        // Views that only need lookup get slots 9 to 26, so mapBindings finds them; slot 13 is
        // also passed to the superclass.
        VIEW_ID_MAP.put(R.id.data_container, 9);
        VIEW_ID_MAP.put(R.id.iv_bg_weather, 10);
        VIEW_ID_MAP.put(R.id.viewpager, 11);
        VIEW_ID_MAP.put(R.id.container_weather_info, 12);
        VIEW_ID_MAP.put(R.id.div1, 13);
        VIEW_ID_MAP.put(R.id.error_title, 14);
        VIEW_ID_MAP.put(R.id.error_description, 15);
        VIEW_ID_MAP.put(R.id.iv_refresh, 16);
        VIEW_ID_MAP.put(R.id.animation_view, 17);
        VIEW_ID_MAP.put(R.id.group3, 18);
        VIEW_ID_MAP.put(R.id.group4, 19);
        VIEW_ID_MAP.put(R.id.current_data_position_guideline, 20);
        VIEW_ID_MAP.put(R.id.ll_track_another_location, 21);
        VIEW_ID_MAP.put(R.id.iv_plus, 22);
        VIEW_ID_MAP.put(R.id.iv_track_another_location, 23);
        VIEW_ID_MAP.put(R.id.iv_share, 24);
        VIEW_ID_MAP.put(R.id.group5, 25);
        VIEW_ID_MAP.put(R.id.slider_indicators, 26);
    }

    public WeatherInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_ID_MAP));
    }

    private WeatherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[13],
                (ShimmerFrameLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // invalidateAll below overwrites this with 2.
        dirtyFlags = -1;
        // Clearing the tags data binding placed on bound views leaves their tags free for other
        // use.
        container.setTag(null);
        shimmerBinding = (ShimmerBinding) bindings[8];
        setContainedBinding(shimmerBinding);
        shimmerContainer.setTag(null);
        tvFeelsLike.setTag(null);
        tvLastUpdated.setTag(null);
        tvTemperature.setTag(null);
        tvMaxTemp.setTag(null);
        tvMinTemp.setTag(null);
        tvWeatherDesc.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Flags are read and cleared under the lock, so a setVariable arriving after this point
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        CurrentWeatherSummary currentWeatherSummary = weatherSummary;
        String lastUpdatedStr = null;
        String currentTempStrWithUnit = null;
        String currentWeatherDesc = null;
        if ((dirtyFlags2 & 3L) != 0) {
            if (currentWeatherSummary != null) {
                currentTempStrWithUnit = currentWeatherSummary.getTempWithUnitStr();
                currentWeatherDesc = currentWeatherSummary.getWeatherDesc();
                lastUpdatedStr = currentWeatherSummary.getTimeStr();
            }
            // Runs even when the summary is null, passing a null argument into the format string.
            lastUpdatedStr = tvLastUpdated.getResources().getString(R.string.weather_last_updated, lastUpdatedStr);
        }
        // Mask 3 covers both the variable change and a full invalidation.
        if ((dirtyFlags2 & 3L) != 0) {
            WindowUtils.setFeelsLikeText(tvFeelsLike, currentWeatherSummary);
            TextViewBindingAdapter.setText(tvLastUpdated, lastUpdatedStr);
            TextViewBindingAdapter.setText(tvTemperature, currentTempStrWithUnit);
            WindowUtils.setMaxTempText(tvMaxTemp, currentWeatherSummary);
            WindowUtils.setMinTempText(tvMinTemp, currentWeatherSummary);
            TextViewBindingAdapter.setText(tvWeatherDesc, currentWeatherDesc);
        }
        // The nested shimmer binding is executed on every pass, whatever the flags are.
        ViewDataBinding.executeBindingsOn(shimmerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        return shimmerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the included binding is invalidated as well.
            dirtyFlags = 2L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding follow the same lifecycle.
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 19 is accepted; any other id returns false, meaning it was not handled.
        if (19 == variableId) {
            weatherSummary = (CurrentWeatherSummary) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
