/*
 * Shows a vertical list of daily weather summaries, with a shimmer placeholder until data arrives.
 * The constructor inflates the layout into this view, connects a vertical RecyclerView to a
 * DailyForecastListAdapter and starts the shimmer. setData then ends the loading state. An empty
 * list hides the whole view. A non-empty list goes to the adapter, the shimmer layer is hidden and
 * the root data layout is shown.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;

import java.util.List;

public final class DailyForecastView extends ConstraintLayout {
    public final ShimmerListBinding binding;
    public final DailyForecastListAdapter dailyListAdapter;

    public DailyForecastView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater inflater = LayoutInflater.from(context);
        int classInit = ShimmerListBinding.DEFAULT_VALUE;
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // ConstraintLayout itself and no further addView is needed.
        ShimmerListBinding inflate = (ShimmerListBinding) DataBindingUtil.inflate(inflater, R.layout.view_home_daily_forecast, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Vertical, not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.dailyListAdapter = new DailyForecastListAdapter();
        RecyclerView recyclerView = this.binding.shimmerBindingView;
        recyclerView.setLayoutManager(linearLayoutManager);
        DailyForecastListAdapter dailyForecastAdapter = this.dailyListAdapter;
        if (dailyForecastAdapter != null) {
            recyclerView.setAdapter(dailyForecastAdapter);
            // Fixed size tells RecyclerView that changes to the adapter's items do not change the
            // RecyclerView's own size, so item updates need not trigger a full relayout.
            recyclerView.setHasFixedSize(true);
            // Within this class only setData stops the shimmer, so the placeholder animates until
            // the first data arrives.
            this.binding.shimmerLayout.startShimmer();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
        throw null;
    }

    public final ShimmerListBinding getBinding() {
        return this.binding;
    }

    public final void setData(List<DailyWeatherSummaryItemData> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // With no days to show, the shimmer stops and the whole view is hidden instead of showing
        // an empty list; the shimmer and data layers keep their current visibility.
        if (list.isEmpty()) {
            this.binding.shimmerLayout.stopShimmer();
            WindowUtils.hideView(this);
            return;
        }
        DailyForecastListAdapter dailyForecastAdapter = this.dailyListAdapter;
        if (dailyForecastAdapter != null) {
            dailyForecastAdapter.submitList(list);
            this.binding.shimmerLayout.stopShimmer();
            WindowUtils.showView(this);
            ShimmerFrameLayout shimmerFrameLayout = this.binding.shimmerLayout;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "loadingScreen");
            // Swaps layers: the shimmer placeholder is hidden and the root data layout becomes
            // visible, after the view itself was made visible on the line above.
            WindowUtils.hideView(shimmerFrameLayout);
            ConstraintLayout constraintLayout = this.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "dataContainer");
            WindowUtils.showView(constraintLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
        throw null;
    }
}
