/*
 * Binds the radar map screen's view tree. The static tables place views and two included layouts
 * into 26 slots, which the constructor passes to the base binding. A dirty mask uses 0x1 and 0x2
 * for field changes in the toolbar and GPS state bindings, and 0x4 for a full invalidation.
 * executeBindings clears the mask, runs the app bar step only when 0x4 was set, then runs both
 * included bindings.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.radarhome.presentation.customview.EquallySpacedTextView;
import com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView;

public final class RadarMapFragmentBinding extends RadarSettingsBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Every bit starts set, so pending work is reported until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    public long pendingDirtyFlags = -1L;

    static {
        // Host slot 1 includes the toolbar layout into slot 3, and host slot 2 includes the GPS
        // state layout into slot 4; 26 is the slot count given to mapBindings.
        includedLayouts = new IncludedLayouts(26);
        includedLayouts.setIncludes(/* index */ 1, /* layouts */ new String[] {"app_tool_bar"},
                /* indexes */ new int[] {3},
                /* layoutIds */ new int[] {R.layout.app_tool_bar});
        includedLayouts.setIncludes(/* index */ 2, /* layouts */ new String[] {"view_gps_state"},
                /* indexes */ new int[] {4},
                /* layoutIds */ new int[] {R.layout.view_gps_state});
        // Slots 5 to 25 are found by view id; slots 0 to 4 hold the root, the two include hosts
        // and the two included bindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.map_container, 5);
        viewIdMap.put(R.id.adViewContainer, 6);
        viewIdMap.put(R.id.top_radar_ads, 7);
        viewIdMap.put(R.id.view_legend, 8);
        viewIdMap.put(R.id.tv_title_legend, 9);
        viewIdMap.put(R.id.view_gradient, 10);
        viewIdMap.put(R.id.legend_text, 11);
        viewIdMap.put(R.id.layer_loader, 12);
        viewIdMap.put(R.id.ruler_view_container, 13);
        viewIdMap.put(R.id.title_container, 14);
        viewIdMap.put(R.id.date, 15);
        viewIdMap.put(R.id.climate_condition, 16);
        viewIdMap.put(R.id.ruler_view, 17);
        viewIdMap.put(R.id.controller_container, 18);
        viewIdMap.put(R.id.iv_compass, 19);
        viewIdMap.put(R.id.iv_setting, 20);
        viewIdMap.put(R.id.iv_precipitation, 21);
        viewIdMap.put(R.id.iv_temperature, 22);
        viewIdMap.put(R.id.iv_wind_speed, 23);
        viewIdMap.put(R.id.iv_cloud_cover, 24);
        viewIdMap.put(R.id.iv_sea_level, 25);
    }

    public RadarMapFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }
    private RadarMapFragmentBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Argument order must match the base constructor's parameters; a wrong slot index shows up
        // as a ClassCastException or a view bound to the wrong field.
        super(bindingComponent, root
        , (ConstraintLayout) bindings[6], (AppBarLayout) bindings[1], (ViewGpsStateBinding) bindings[4]
        , (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (RadioButton) bindings[24]
        , (AppCompatImageView) bindings[19], (RadioButton) bindings[21], (RadioButton) bindings[25]
        , (AppCompatImageView) bindings[20], (RadioButton) bindings[22], (RadioButton) bindings[23]
        , (ProgressBar) bindings[12], (EquallySpacedTextView) bindings[11], (ConstraintLayout) bindings[2]
        , (FrameLayout) bindings[5], (RulerView) bindings[17], (ConstraintLayout) bindings[13]
        , (AppToolBarBinding) bindings[3], (FrameLayout) bindings[7]
        , (AppCompatTextView) bindings[9], (View) bindings[10], (ConstraintLayout) bindings[8]);
        this.appBarLayout.setTag(null);
        setContainedBinding(this.gpsStateBinding);
        this.mainLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Both included bindings are linked before invalidateAll cascades into them.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        // The last step: it sets the mask to 0x4 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, so pending 0x1 or 0x2 bits are folded into the full rebind.
                pendingDirtyFlags = 0x4L;
        }
        toolbarView.invalidateAll();
        gpsStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this mask, the toolbar or the GPS state binding has pending work,
        // checked in that order.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (gpsStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Returns true for any id without storing the value or touching the mask.
            return true;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding and 1 is the GPS state binding; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarView((AppToolBarBinding) object, fieldId);
            case 1 :
                return onChangeGpsStateBinding((ViewGpsStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarView(AppToolBarBinding binding, int fieldId) {
        // Only field id 0 marks a change, setting bit 0x1.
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

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        gpsStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // Example: the first pass sees 0x4 and runs the padding step. A later GPS state change
        // leaves 0x2; 0x2 & 0x4 is 0, so only the included bindings rerun.
        if ((dirtyFlags & 0x4L) != 0) {
            WindowUtils.applyStatusBarPadding(appBarLayout);
        }
        executeBindingsOn(toolbarView);
        executeBindingsOn(gpsStateBinding);
    }
}
