/*
 * Abstract data-binding class for one daily weather summary row. The constructor takes the root
 * view and its already-found icon and four text views, and passes the root to ViewDataBinding with
 * zero observed fields. It keeps the views in final fields. A subclass implements setItem to bind
 * a DailyWeatherSummaryItemData to them.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

public abstract class DailyWeatherSummaryBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView highTempText;
    public final TextView lowTempText;
    public final TextView dayText;
    public final TextView conditionText;
    /**
     * The row data last handed to setItem; this class never reads it itself.
     */
    public DailyWeatherSummaryItemData item;

    public DailyWeatherSummaryBinding(Object bindingComponent, View root, AppCompatImageView icon, TextView highTempText, TextView lowTempText, TextView dayText, TextView conditionText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.highTempText = highTempText;
        this.lowTempText = lowTempText;
        this.dayText = dayText;
        this.conditionText = conditionText;
    }

    public abstract void setItem(DailyWeatherSummaryItemData item);
}
