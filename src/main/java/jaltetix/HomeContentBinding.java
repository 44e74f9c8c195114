/*
 * Typed binding for the radar home layout. inflate creates it through the data binding library,
 * and the constructor keeps the views and nested bindings of that layout in final fields.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.radarhome.presentation.customview.CurrentSummaryView;
import com.welrovan.android.radarhome.presentation.ui.home.views.LocationToolBarView;

public abstract class HomeContentBinding extends ViewDataBinding {
    public static final int FIRST_INDEX = 0;
    public final AdContainerBinding adContainer;
    public final AppBarLayout appBarLayout;
    public final TextContentBinding forecastCard;
    public final CurrentWeatherBinding currentCard;
    public final RecyclerView dailyForecast;
    public final LocationToolBarView locationToolBar;
    public final Toolbar toolbar;
    public final CurrentSummaryView todaySummary;
    // The location rows and the alert row of the radar home tab, bound from its included layouts.
    public ViewGpsStateBinding locationWarning;
    public LocationPopupViewBinding startLocation;
    public ViewHomeScreenAlertBinding alertView;

    /**
     * Arguments are positional and do not follow field order. The CurrentWeatherBinding comes
     * before the TextContentBinding, and they are stored in currentCard and forecastCard.
     */
    public HomeContentBinding(Object obj, View view, AppBarLayout appBarLayout, CurrentWeatherBinding currentCardBinding, TextContentBinding textContentBinding, CurrentSummaryView currentSummaryView, AdContainerBinding adContainerBinding, RecyclerView recyclerView, Toolbar toolbar, LocationToolBarView locationToolBarView) {
        // The 3 is the count of observed local fields that ViewDataBinding tracks for this
        // binding.
        super(obj, view, 3);
        this.appBarLayout = appBarLayout;
        this.currentCard = currentCardBinding;
        this.forecastCard = textContentBinding;
        this.todaySummary = currentSummaryView;
        this.adContainer = adContainerBinding;
        this.dailyForecast = recyclerView;
        this.toolbar = toolbar;
        this.locationToolBar = locationToolBarView;
    }

    /**
     * The cast holds only if the binding the library creates for fragment_radar_home is a
     * HomeContentBinding. With attachToRoot true, the inflated view is added to root.
     */
    public static HomeContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (HomeContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_radar_home, root, attachToRoot);
    }
}
