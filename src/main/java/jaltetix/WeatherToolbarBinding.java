/*
 * Typed binding for a weather toolbar layout. The constructor fills final fields with the app bar,
 * text views, icon and toolbar, and subclasses take an AlertUiModel through setViewModel.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WeatherToolbarBinding extends ViewDataBinding {
    public static final int FIRST_INDEX = 0;
    public final AppBarLayout appBarLayout;
    public final TextView forecastText;
    public final TextView locationNameText;
    public final TextView sunText;
    public final TextView summaryText;
    public final TextView temperatureText;
    public final TextView updatedText;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    public final ImageView weatherIcon;
    public final AppCompatTextView footerText;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public AlertUiModel uiModel;
    public final AppCompatTextView subtitleText;

    /**
     * Views are taken by position. The first TextView is the location name and the ImageView is
     * the weather icon. The next five TextViews fill temperature, summary, forecast, updated and
     * sun text, and the three AppCompatTextViews fill title, subtitle and footer.
     */
    public WeatherToolbarBinding(Object obj, View view, AppBarLayout appBarLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, Toolbar toolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Zero here means the binding observes no local fields.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.locationNameText = textView;
        this.weatherIcon = imageView;
        this.temperatureText = textView2;
        this.summaryText = textView3;
        this.forecastText = textView4;
        this.updatedText = textView5;
        this.sunText = textView6;
        this.toolbar = toolbar;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }

    public abstract void setViewModel(AlertUiModel alertUiModel);
}
