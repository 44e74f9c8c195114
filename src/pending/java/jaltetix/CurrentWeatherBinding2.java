/*
 * Data binding for the current weather card: it maps 26 views from the inflated layout, including
 * an included shimmer layout that has its own binding, and copies a CurrentWeatherSummary into the
 * text views. Setting the summary or invalidating sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, writes the texts, and
 * then runs the shimmer binding. The lifecycle owner, invalidation and pending checks are
 * forwarded to the shimmer binding as well.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;

public final class CurrentWeatherBinding2 extends CurrentWeatherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;

    /**
     * Bit 0x1 marks a new summary and bit 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShimmerBinding shimmerBinding;

    static {
        // Slot 7 is the shimmer container that hosts the included layout, and that layout's own
        // binding goes into slot 8 of the 26-slot array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        final String[] includeLayouts0 = {"layout_shimmer_current_weather"};
        final int[] includeIds0 = {8};
        final int[] includeLayoutRes0 = {R.layout.layout_shimmer_current_weather};
        INCLUDES.setIncludes(7, includeLayouts0, includeIds0, includeLayoutRes0);
        // Views that have an id but no binding expression, placed at indexes 9 to 25 of the same
        // array.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.data_container, 9);
        VIEW_INDEX_MAP.put(R.id.iv_bg_weather, 10);
        VIEW_INDEX_MAP.put(R.id.container_weather_info, 11);
        VIEW_INDEX_MAP.put(R.id.div1, 12);
        VIEW_INDEX_MAP.put(R.id.error_title, 13);
        VIEW_INDEX_MAP.put(R.id.error_description, 14);
        VIEW_INDEX_MAP.put(R.id.iv_refresh, 15);
        VIEW_INDEX_MAP.put(R.id.animation_view, 16);
        VIEW_INDEX_MAP.put(R.id.group3, 17);
        VIEW_INDEX_MAP.put(R.id.group4, 18);
        VIEW_INDEX_MAP.put(R.id.current_data_position_guideline, 19);
        VIEW_INDEX_MAP.put(R.id.ll_track_another_location, 20);
        VIEW_INDEX_MAP.put(R.id.iv_plus, 21);
        VIEW_INDEX_MAP.put(R.id.iv_track_another_location, 22);
        VIEW_INDEX_MAP.put(R.id.iv_share, 23);
        VIEW_INDEX_MAP.put(R.id.group5, 24);
        VIEW_INDEX_MAP.put(R.id.slider_indicators, 25);
    }

    public CurrentWeatherBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_INDEX_MAP));
    }
    private CurrentWeatherBinding2(final DataBindingComponent bindingComponent, final View root0,
            final Object[] bindings) {
        // Array slots are cast to the view types the parent expects; slot 0 is the root container.
        super(bindingComponent, root0
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the mapped bound views are cleared here, and the root receives this binding's
        // tag through setRootTag below.
        this.container.setTag(null);
        this.shimmerBinding = (ShimmerBinding) bindings[8];
        // Registers the included shimmer binding as a child of this binding.
        setContainedBinding(this.shimmerBinding);
        this.shimmerLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.temperatureText.setTag(null);
        this.highText.setTag(null);
        this.lowText.setTag(null);
        this.conditionText.setTag(null);
        setRootTag(root0);
        // Marks everything dirty so that the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both bits fall inside the 0x3 mask that executeBindings
                // tests, so either one causes a full rewrite.
                dirtyFlags = 0x2L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the shimmer binding has any.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (19 == variableId) {
            setCurrentWeatherSummary((com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentWeatherSummary(@Nullable com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary CurrentWeatherSummary) {
        this.currentWeatherSummary = CurrentWeatherSummary;
        synchronized(this) {
            // From a clean state this gives 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // rewrites the texts.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a setter running during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary currentWeatherSummary = this.currentWeatherSummary;
        java.lang.String tempWithUnit = null;
        java.lang.String weatherDesc = null;
        java.lang.String formatLastUpdatedAt = null;
        java.lang.String timeStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary the three strings stay null and those views receive null
                // text.
                if (currentWeatherSummary != null) {
                    // read currentWeatherSummary.tempWithUnitStr
                    tempWithUnit = currentWeatherSummary.getTempWithUnitStr();
                    // read currentWeatherSummary.weatherDesc
                    weatherDesc = currentWeatherSummary.getWeatherDesc();
                    // read currentWeatherSummary.timeStr
                    timeStr = currentWeatherSummary.getTimeStr();
                }


                // Formatted whenever a bit is set, even with a null time string, using the
                // subtitle view's resources.
                formatLastUpdatedAt = subtitleText.getResources().getString(R.string.weather_last_updated, timeStr);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title, high and low temperatures go through ViewVisibilityUtil with the whole
            // summary rather than a precomputed string.
            ViewVisibilityUtil.bindTitle(this.titleText, currentWeatherSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, formatLastUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, tempWithUnit);
            ViewVisibilityUtil.bindHighTemp(this.highText, currentWeatherSummary);
            ViewVisibilityUtil.bindLowTemp(this.lowText, currentWeatherSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, weatherDesc);
        }
        // Runs regardless of this binding's dirty bits.
        executeBindingsOn(shimmerBinding);
    }
}
