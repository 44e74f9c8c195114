/*
 * Binds the hourly list's title row and keeps its one text view for callers to fill in.
 */
package jaltetix;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The hourly list's title row (layout/item_hourly_forecast_title): its one text. */
public abstract class HourlyTitleBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public HourlyTitleBinding(Object component, View root, AppCompatTextView titleView) {
        // Zero local fields, so the binding observes no variables.
        super(component, root, 0);
        this.titleView = titleView;
    }
}
