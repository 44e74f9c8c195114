package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/** Binding of the air-quality meter's dial: the needle the meter turns. */
public abstract class LocationInfo extends ViewDataBinding {
    public final AppCompatImageView titleText;

    public LocationInfo(Object component, View root, android.widget.FrameLayout meterContainer, AppCompatImageView needle) {
        super(component, root, 0);
        this.titleText = needle;
    }
}
