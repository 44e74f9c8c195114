package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** The hourly list's ad row (layout/item_hourly_forecast_ad): the frame its banner goes in. */
public abstract class HourlyAdBinding extends ViewDataBinding {
    public final FrameLayout layout;

    public HourlyAdBinding(Object component, View root, FrameLayout layout) {
        super(component, root, 0);
        this.layout = layout;
    }
}
