/*
 * Fills a ControlPanelBinding for fragment_radar_layers. Five views found by id go by position to
 * the superclass constructor. A sixth, the icon group, is assigned to an inherited field after
 * that constructor returns. The binding then tags its root and schedules a rebind, and
 * executeBindings only resets mDirtyFlags.
 */
package jaltetix;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_radar_layers: the radar layers sheet (ControlPanelBinding): the three map-style buttons with
 * the shown style's icon, and the blending slider with its label.
 */
public final class FragmentRadarLayersBinding extends ControlPanelBinding {
    public long mDirtyFlags;

    public FragmentRadarLayersBinding(DataBindingComponent component, View root) {
        // Argument order must match the superclass parameters: the three icons, then the slider,
        // then the label. A missing id passes null.
        super(component, root, root.findViewById(R.id.icon_start), root.findViewById(R.id.icon_center), root.findViewById(R.id.icon_end),
                root.findViewById(R.id.layers_slider), root.findViewById(R.id.layers_label));
        // Set after super returns, so the superclass constructor cannot see it; findViewById gives
        // null if the layout has no icon_layer_group.
        this.iconLayerGroup = root.findViewById(R.id.icon_layer_group);
        // Full dirty bits until invalidateAll narrows them to 1.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentRadarLayersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRadarLayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRadarLayersBinding) inflateInternal(inflater, R.layout.fragment_radar_layers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRadarLayersBinding bind(@NonNull View view) {
        return (FragmentRadarLayersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_radar_layers);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
