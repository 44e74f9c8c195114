/*
 * Abstract data-binding class for the sun-and-moon layout, holding its arc view and its sunrise
 * and sunset text views. bind always returns a new SunMoonBindingImpl for the given view.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorrovia.app.android.weathersdk.ui.customview.SunMoonArcView;

public abstract class SunMoonBinding extends ViewDataBinding {
    public static final int NO_BINDING_ID = 0;
    public final SunMoonArcView sunMoonArc;
    public final AppCompatTextView sunriseText;
    public final AppCompatTextView sunsetText;
    public SunMoonData viewModel;

    public SunMoonBinding(Object _bindingComponent, View _root, SunMoonArcView sunMoonArc, AppCompatTextView sunriseText, AppCompatTextView sunsetText) {
        // The 0 passed as the local field count means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.sunMoonArc = sunMoonArc;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
    }

    /** Binds res/layout/sdk_sun_moon.xml (no data-binding mapper needed). */
    public static SunMoonBinding bind(View view) {
        return new SunMoonBindingImpl(view);
    }
}
