/*
 * Abstract data-binding base for the weather share bottom sheet. It keeps the layout's card, crop
 * image and text views as final fields, plus a WeatherShareViewModel slot that concrete subclasses
 * fill through setViewModel. inflate builds the binding from the layout through DataBindingUtil
 * and casts the result to this type.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.CropImageView;

public abstract class ForecastBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public WeatherShareViewModel viewModel;
    public final AppCardView cardView;
    public final CropImageView cropImageView;
    public final AppCardView bottomCardView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView temperatureText;
    public final TextView humidityText;
    public final TextView windText;
    public final TextView pressureText;
    public final TextView visibilityText;
    public final TextView detailText;

    public ForecastBinding(Object obj, View view, AppCardView appCardView, CropImageView cropImageView, AppCardView appCardView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 0 is the count of observed local fields; this base observes none.
        super(obj, view, 0);
        this.cardView = appCardView;
        this.cropImageView = cropImageView;
        this.bottomCardView = appCardView2;
        this.subtitleText = appCompatTextView;
        this.temperatureText = appCompatTextView2;
        this.humidityText = textView;
        this.windText = textView2;
        this.pressureText = textView3;
        this.visibilityText = textView4;
        this.detailText = textView5;
    }

    public abstract void setViewModel(WeatherShareViewModel viewModel);

    public static ForecastBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the binding's root view
        // to a container itself.
        return (ForecastBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_weather_share_bottom_sheet, null, false);
    }
}
