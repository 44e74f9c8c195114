/*
 * Data-binding holder for a layout with a card view and a line chart; concrete subclasses supply
 * the binding logic, and both views are exposed as final fields.
 */
package jaltetix;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.AppLineChart;

public abstract class AppChartCardBinding extends ViewDataBinding {
    public final AppCardView cardView;
    public final AppLineChart lineChart;

    public AppChartCardBinding(Object bindingComponent, View view, AppCardView cardView, AppLineChart lineChart) {
        // The zero local field count means this binding observes no observable variables of its
        // own.
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.lineChart = lineChart;
    }
}
