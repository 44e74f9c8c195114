/*
 * Holds typed view references for the AQI meter layout: a title text, a glow action button and the
 * included dial binding, which is exposed under two field names that point to the same object. The
 * static inflate builds the view hierarchy and hands its root to AqiMeterBinding, a concrete
 * subclass.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorrovia.app.android.weathersdk.ui.customview.GlowButton;

public abstract class LocationViewBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final GlowButton actionButton;
    public final LocationInfo includedBinding;
    /** The included dial under the name AqiMeterBinding uses. */
    public final LocationInfo hintViewContainer;
    public final AppCompatTextView titleText;

    public LocationViewBinding(Object view, View root, LocationInfo info, AppCompatTextView titleTextView, GlowButton glowButton) {
        // The 1 is the number of observable local fields that the data-binding base class tracks
        // for this layout.
        super(view, root, 1);
        this.includedBinding = info;
        this.hintViewContainer = info;
        this.titleText = titleTextView;
        this.actionButton = glowButton;
    }

    /** Inflates res/layout/sdk_aqi_meter.xml into AqiMeterBinding (its dial bound through the weathersdk mapper). */
    public static LocationViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        // Inflation never attaches the root directly; when attach is true, the root is added to
        // parent afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(com.android.launcher3.R.layout.sdk_aqi_meter, parent, false);
        if (attach) parent.addView(root);
        return new AqiMeterBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), root);
    }
}
