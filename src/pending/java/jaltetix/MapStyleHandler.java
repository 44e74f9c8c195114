/*
 * Callback for a RadarLayersFragment's control panel, where classId picks what the value means.
 * With classId 0 it receives a map style string and highlights the one of three icons that matches
 * it. Any other classId receives a SliderUiModel and sets the panel's slider range, value and
 * label. Both branches do nothing on null input and always return Unit.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.android.launcher3.R;

import java.util.Arrays;

public final class MapStyleHandler implements Function1 {
    /**
     * 0 selects the style branch; every other value selects the slider branch.
     */
    public final int classId;
    public final RadarLayersFragment fragment;

    public MapStyleHandler(RadarLayersFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        RadarLayersFragment radarLayersFragment = this.fragment;
        switch (id) {
            case 0:
                String style = (String) value;
                String styleTag = RadarLayersFragment.TAG;
                if (style != null) {
                    radarLayersFragment.getClass();
                    // The remote light style is used when set; an empty remote value falls back to
                    // a built-in light style string.
                    String lightStyle = RemoteConfig.getString("map_style_light");
                    if (Intrinsics.areEqual(style, lightStyle.length() == 0 ? "mapbox://styles/example-user/light-style" : lightStyle)) {
                        Context context = radarLayersFragment.getContext();
                        // With no attached context the drawable is null, so all three icons end up
                        // with no background.
                        Drawable drawable = context != null ? ContextCompat.getDrawable(context, R.drawable.bg_map_view_selector) : null;
                        ((ControlPanelBinding) radarLayersFragment.getBinding()).iconCenter.setBackground(drawable);
                        ((ControlPanelBinding) radarLayersFragment.getBinding()).iconStart.setBackground(null);
                        ((ControlPanelBinding) radarLayersFragment.getBinding()).iconEnd.setBackground(null);
                    } else {
                        // Only a style that fails the light match is compared with the dark style,
                        // which is resolved the same way.
                        String darkStyle = RemoteConfig.getString("map_style_dark");
                        if (Intrinsics.areEqual(style, darkStyle.length() == 0 ? "mapbox://styles/example-user/dark-style" : darkStyle)) {
                            Context context = radarLayersFragment.getContext();
                            Drawable drawable = context != null ? ContextCompat.getDrawable(context, R.drawable.bg_map_view_selector) : null;
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconStart.setBackground(drawable);
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconCenter.setBackground(null);
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconEnd.setBackground(null);
                        } else {
                            // Any other style, unrecognized ones included, highlights the end
                            // icon.
                            Context context = radarLayersFragment.getContext();
                            Drawable drawable = context != null ? ContextCompat.getDrawable(context, R.drawable.bg_map_view_selector) : null;
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconEnd.setBackground(drawable);
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconCenter.setBackground(null);
                            ((ControlPanelBinding) radarLayersFragment.getBinding()).iconStart.setBackground(null);
                        }
                    }
                }
                return unit;
            default:
                String sliderTag = RadarLayersFragment.TAG;
                SliderUiModel sliderUiModel = (SliderUiModel) value;
                // The bounds are set before the value, so the value is taken against the model's
                // own range rather than the slider's previous one.
                if (sliderUiModel != null) {
                    ((ControlPanelBinding) radarLayersFragment.getBinding()).slider.setValueFrom(sliderUiModel.minScale);
                    ((ControlPanelBinding) radarLayersFragment.getBinding()).slider.setValueTo(sliderUiModel.maxScale);
                    ControlPanelBinding controlPanelBinding = (ControlPanelBinding) radarLayersFragment.getBinding();
                    int currentScale = sliderUiModel.currentScale;
                    // The integer scale widens to float here; the label then shows
                    // ZipFile5.appendSuffix with a % suffix, passed through a plain %s format.
                    controlPanelBinding.slider.setValue(currentScale);
                    ((ControlPanelBinding) radarLayersFragment.getBinding()).label.setText(String.format("%s", Arrays.copyOf(new Object[]{ZipFile5.appendSuffix(currentScale, "%")}, 1)));
                }
                return unit;
        }
    }
}
