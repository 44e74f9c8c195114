/*
 * Binds the air quality screen's view tree. The static tables give each view and each included
 * layout a slot, and the constructor hands those slots to the base binding and links the five
 * included bindings. A dirty mask records what must be rebound: field changes in included bindings
 * and invalidateAll set bits under the object's lock. executeBindings takes and clears the mask,
 * runs the app bar step only after a full invalidation, then runs every included binding.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.AirQualityView;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;

public final class AirQualityFragmentBinding extends RadarScreenBinding {
    /**
     * Lists which host slots hold included layouts; 27 is the total slot count, the same size
     * passed to mapBindings.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Slots 10 to 26 are found by view id; slots 0 to 9 hold the root, the four include hosts and
     * the five included bindings.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit starts set, so pending work is reported until the constructor's invalidateAll
     * narrows the mask to 0x10.
     */
    public long pendingDirtyFlags = -1L;
    /**
     * Held here, unlike the other four included bindings, which go to the base constructor.
     */
    public final LayoutShimmerAirQualityBinding shimmerAirQualityBinding;

    static {
        includedLayouts = new IncludedLayouts(27);
        // Each call names a host slot, the layouts included in it, the slots their bindings take
        // and their layout ids; host slot 2 includes both the error and the loading view, in slots
        // 8 and 9.
        includedLayouts.setIncludes(/* index */ 1, /* layouts */ new String[] {"app_tool_bar"},
                /* indexes */ new int[] {5},
                /* layoutIds */ new int[] {R.layout.app_tool_bar});
        includedLayouts.setIncludes(/* index */ 2, /* layouts */ new String[] {"radar_error_view", "radar_loading_view"},
                /* indexes */ new int[] {8, 9},
                /* layoutIds */ new int[] {R.layout.radar_error_view,R.layout.radar_loading_view});
        includedLayouts.setIncludes(/* index */ 3, /* layouts */ new String[] {"view_gps_state"},
                /* indexes */ new int[] {6},
                /* layoutIds */ new int[] {R.layout.view_gps_state});
        includedLayouts.setIncludes(/* index */ 4, /* layouts */ new String[] {"layout_shimmer_air_quality"},
                /* indexes */ new int[] {7},
                /* layoutIds */ new int[] {R.layout.layout_shimmer_air_quality});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefreshLayout,10);
        viewIdMap.put(com.mapbox.maps.R.id.scrollView, 11);
        viewIdMap.put(R.id.container, 12);
        viewIdMap.put(R.id.air_quality_card_view, 13);
        viewIdMap.put(R.id.iv_info_icon, 14);
        viewIdMap.put(R.id.aqi_value_container, 15);
        viewIdMap.put(R.id.aqi_title, 16);
        viewIdMap.put(R.id.tv_aqi_value, 17);
        viewIdMap.put(R.id.progress_view, 18);
        viewIdMap.put(R.id.aqi_ad, 19);
        viewIdMap.put(R.id.airPollutionDetailData, 20);
        viewIdMap.put(R.id.header, 21);
        viewIdMap.put(androidx.media.R.id.info, 22);
        viewIdMap.put(R.id.airPollutionData, 23);
        viewIdMap.put(R.id.airPollutionForecastData, 24);
        viewIdMap.put(R.id.forecast_header, 25);
        viewIdMap.put(R.id.rv_aqi_forecast, 26);
    }

    public AirQualityFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }
    private AirQualityFragmentBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Argument order must match the base constructor's parameters; a wrong slot index shows up
        // as a ClassCastException or a view bound to the wrong field.
        super(bindingComponent, root
        , (RecyclerView) bindings[23], (AppCardView) bindings[24], (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[19], (ViewGpsStateBinding) bindings[6], (LinearLayout) bindings[3]
        , (RadarErrorViewBinding) bindings[8], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[14]
        , (RadarLoadingViewBinding) bindings[9], (AirQualityView) bindings[18], (ShimmerFrameLayout) bindings[4]
        , (RecyclerView) bindings[26], (NestedScrollView) bindings[11], (SwipeRefreshLayout) bindings[10]
        , (AppToolBarBinding) bindings[5], (MediaTextView) bindings[17]);
        this.appBarLayout.setTag(null);
        setContainedBinding(this.gpsStateBinding);
        this.gpsState.setTag(null);
        setContainedBinding(this.errorViewBinding);
        setContainedBinding(this.loadingViewBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Assigned before setContainedBinding and invalidateAll use it; moving it later would hand
        // null to both.
        this.shimmerAirQualityBinding = (LayoutShimmerAirQualityBinding) bindings[7];
        setContainedBinding(this.shimmerAirQualityBinding);
        this.shimmerView.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Runs last because it calls invalidateAll on all five included bindings, which must all
        // be set by now.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask, so any per-include bits are folded into the
                // full rebind; 16 is bit 0x10, the only bit executeBindings tests.
                pendingDirtyFlags = 16;
        }
        // Each included binding is invalidated too, then one rebind is requested.
        toolbarBinding.invalidateAll();
        gpsStateBinding.invalidateAll();
        shimmerAirQualityBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own mask is checked first, under the lock; the included bindings are
            // then asked one by one, and the first with pending work returns true.
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (gpsStateBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerAirQualityBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Accepts any variable id and stores nothing, so no setter call ever changes the mask.
            return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the toolbar, GPS state, loading view and error view bindings,
        // setting bits 0x1, 0x2, 0x4 and 0x8 in that order; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((AppToolBarBinding) object, fieldId);
            case 1 :
                return onChangeGpsStateBinding((ViewGpsStateBinding) object, fieldId);
            case 2 :
                return onChangeLoadingViewBinding((RadarLoadingViewBinding) object, fieldId);
            case 3 :
                return onChangeErrorViewBinding((RadarErrorViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(AppToolBarBinding binding, int fieldId) {
        // Only field id 0 counts as a change; other field ids return false and leave the mask
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    pendingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGpsStateBinding(ViewGpsStateBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewBinding(RadarLoadingViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewBinding(RadarErrorViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    pendingDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to all five included bindings, so all six share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        gpsStateBinding.setLifecycleOwner(lifecycleOwner);
        shimmerAirQualityBinding.setLifecycleOwner(lifecycleOwner);
        errorViewBinding.setLifecycleOwner(lifecycleOwner);
        loadingViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x10, so this step runs. A later toolbar
        // field change leaves 0x1; 0x1 & 0x10 is 0, so only the included bindings rerun.
        if ((dirtyFlags & 0x10L) != 0) {
            WindowUtils.applyStatusBarPadding(appBarLayout);
        }
        // Included bindings are executed on every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(gpsStateBinding);
        executeBindingsOn(shimmerAirQualityBinding);
        executeBindingsOn(errorViewBinding);
        executeBindingsOn(loadingViewBinding);
    }
}
