package jaltetix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

import java.util.List;

/**
 * Shows a vertical daily forecast list, with a shimmer placeholder until data arrives.
 */
public final class DailyForecastView extends ConstraintLayout {
    public final ShimmerListBinding binding;
    public final DailyForecastAdapter dailyListAdapter;

    public DailyForecastView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater inflater = LayoutInflater.from(context);
        int classInit = ShimmerListBinding.classInit;
        // Inflated with attachToParent true, so the layout becomes a child of this view.
        ShimmerListBinding inflate = ShimmerListBinding.inflate(inflater, this, true);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.dailyListAdapter = new DailyForecastAdapter();
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        DailyForecastAdapter dailyForecastAdapter = this.dailyListAdapter;
        if (dailyForecastAdapter != null) {
            recyclerView.setAdapter(dailyForecastAdapter);
            // Row changes are not expected to change the RecyclerView's own size.
            recyclerView.setHasFixedSize(true);
            this.binding.shimmerLayout.e();
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("dailyListAdapter");
        throw null;
    }

    public final ShimmerListBinding getBinding() {
        return this.binding;
    }

    /**
     * An empty list hides the whole view. Otherwise the list is submitted, the view shown, the
     * shimmer hidden and the data container shown, in that order.
     */
    public final void setData(List<DailyWeatherSummaryItemData> list) {
        NullChecks.checkNotNullParameter(list, "data");
        if (list.isEmpty()) {
            this.binding.shimmerLayout.a();
            WindowUtils.hideView(this);
            return;
        }
        DailyForecastAdapter dailyForecastAdapter = this.dailyListAdapter;
        if (dailyForecastAdapter != null) {
            dailyForecastAdapter.submitList(list);
            this.binding.shimmerLayout.a();
            WindowUtils.showView(this);
            ShimmerFrameLayout shimmerFrameLayout = this.binding.shimmerLayout;
            NullChecks.checkNotNullExpressionValue(shimmerFrameLayout, "loadingScreen");
            WindowUtils.hideView(shimmerFrameLayout);
            ConstraintLayout constraintLayout = this.binding.rootLayout;
            NullChecks.checkNotNullExpressionValue(constraintLayout, "dataContainer");
            WindowUtils.showView(constraintLayout);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("dailyListAdapter");
        throw null;
    }
}
