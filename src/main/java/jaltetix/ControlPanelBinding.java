/*
 * Data-binding holder for the fragment_radar_layers layout, exposing its three icons, label and
 * slider as final fields plus one mutable icon field; instances come from inflate.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.google.android.material.slider.Slider;

public abstract class ControlPanelBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final AppCompatTextView label;
    public final Slider slider;
    // The icon of the shown map style, bound by the concrete binding.
    public AppCompatImageView iconLayerGroup;

    static {
        LAYOUT_ID = 0;
    }

    public ControlPanelBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, Slider slider, AppCompatTextView appCompatTextView) {
        // The zero passed to ViewDataBinding is its count of observable local fields, so this
        // binding tracks none.
        super(obj, view, 0);
        this.iconStart = appCompatImageView;
        this.iconCenter = appCompatImageView2;
        this.iconEnd = appCompatImageView3;
        this.slider = slider;
        this.label = appCompatTextView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself; the cast relies on the layout's generated binding extending this class.
     */
    public static ControlPanelBinding inflate(LayoutInflater inflater) {
        return (ControlPanelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_radar_layers, null, false);
    }
}
