/*
 * Abstract data binding for a daily weather summary row, holding its icon, trend icon and text
 * views plus the bound item; subclasses supply setItem to bind the data.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

public abstract class DailyWeatherSummaryItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView icon;
    public final AppCompatImageView trendIcon;
    public DailyWeatherSummaryItemData mItem;
    public final AppCompatTextView descriptionText;
    public final TextView temperatureText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView windText;
    public final AppCompatTextView humidityText;

    /**
     * Arguments do not follow field order: the first text view goes to descriptionText, the second
     * to windText, the third to timeText, then temperatureText and humidityText. The 0 given to
     * super is the count of local bindings, so none are tracked here.
     */
    public DailyWeatherSummaryItemBinding2(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView textView, AppCompatTextView appCompatTextView, AppCompatTextView textView2, TextView textView3, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.trendIcon = appCompatImageView2;
        this.descriptionText = textView;
        this.windText = appCompatTextView;
        this.timeText = textView2;
        this.temperatureText = textView3;
        this.humidityText = appCompatTextView2;
    }

    public abstract void setItem(DailyWeatherSummaryItemData dailyWeatherSummaryItemData);
}
