package jaltetix;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.radarhome.presentation.customview.CurrentSummaryView;
import com.welrovan.android.radarhome.presentation.ui.home.views.LocationToolBarView;

/**
 * Binding for the home screen content, combining three nested bindings with the toolbar, summary
 * view and daily forecast list.
 */
public abstract class HomeContentBinding extends ViewDataBinding {
    public static final int FIRST_INDEX = 0;
    public final AdContainerBinding adContainer;
    public final AppBarLayout appBarLayout;
    public final TextContentBinding forecastCard;
    public final CurrentCardBinding currentCard;
    public final RecyclerView dailyForecast;
    public final LocationToolBarView locationToolBar;
    public final Toolbar toolbar;
    public final CurrentSummaryView todaySummary;

    public HomeContentBinding(Object obj, View view, AppBarLayout appBarLayout, CurrentCardBinding currentCardBinding, TextContentBinding textContentBinding, CurrentSummaryView currentSummaryView, AdContainerBinding adContainerBinding, RecyclerView recyclerView, Toolbar toolbar, LocationToolBarView locationToolBarView) {
        // 3 sets how many observable local fields the base binding tracks; subclasses must
        // register fields only at indexes 0 to 2.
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
}
