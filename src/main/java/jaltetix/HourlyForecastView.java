/*
 * Horizontal hourly-forecast strip that inflates a data-bound layout, sets up a RecyclerView with
 * item spacing and a scroll listener, and runs a shimmer placeholder until data arrives. Item
 * clicks go to the adapter's callback, which forwards the position to whatever listener
 * setClickListener last stored, so the listener can be set or replaced after construction. setData
 * either hides the whole view for an empty list, or submits the list, stops and hides the
 * placeholder and shows the data container.
 */
package jaltetix;

import kotlin.Unit;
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
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

import java.util.List;

public final class HourlyForecastView extends ConstraintLayout {
   public static final int DEFAULT = 0;
   public final ShimmerRecyclerBinding binding;
   /**
    * Read on each click rather than captured at construction; while it is null, clicks are
    * dropped.
    */
   public ValueMapper clickListener;
   public final HourlyForecastAdapter hourlyListAdapter;

   public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      int bindingId = ShimmerRecyclerBinding._DB;
      // attachToRoot is true, so the inflated layout becomes a child of this view and the binding
      // is kept for later visibility changes.
      ShimmerRecyclerBinding inflated = (ShimmerRecyclerBinding) DataBindingUtil.inflate(inflater,
            R.layout.view_home_hourly_forecast, this, true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      // 4 dp in pixels serves as both of the first two spacing arguments, while the third argument
      // uses 10 dp.
      int spacing = WindowUtils.dpToPx(4);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
      SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, spacing, WindowUtils.dpToPx(10));
      this.hourlyListAdapter = new HourlyForecastAdapter(new ValueMapper() {
         @Override
         public final Object invoke(Object position) {
            ValueMapper listener = HourlyForecastView.this.clickListener;
            if (listener != null) {
               listener.invoke(position);
            }

            return Unit.INSTANCE;
         }
      });
      RecyclerView recyclerView = this.binding.recyclerView;
      recyclerView.setLayoutManager(layoutManager);
      HourlyForecastAdapter adapter = this.hourlyListAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("hourlyListAdapter");
         throw null;
      }

      recyclerView.setAdapter(adapter);
      recyclerView.addItemDecoration(decoration);
      recyclerView.addOnScrollListener(new HourlyScrollListener(this));
      // The shimmer runs from construction until setData is called, with empty or non-empty data.
      this.binding.shimmerLayout.startShimmer();
      RecyclerViewConfigurator.configure(recyclerView);
   }

   public final ShimmerRecyclerBinding getBinding() {
      return this.binding;
   }

   public final void setClickListener(ValueMapper clickListener) {
      this.clickListener = clickListener;
   }

   public final void setData(List<HourlyForecast> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // An empty list hides this entire view instead of showing an empty strip; the shimmer is
      // stopped, but the placeholder stays visible inside the hidden view.
      boolean empty = data.isEmpty();
      ShimmerRecyclerBinding binding = this.binding;
      if (empty) {
         binding.shimmerLayout.stopShimmer();
         WindowUtils.hideView(this);
      } else {
         HourlyForecastAdapter adapter = this.hourlyListAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hourlyListAdapter");
            throw null;
         }

         adapter.submitList(data);
         WindowUtils.showView(this);
         binding.shimmerLayout.stopShimmer();
         ShimmerFrameLayout shimmerLayout = binding.shimmerLayout;
         Intrinsics.checkNotNullExpressionValue(shimmerLayout, "loadingScreen");
         // Placeholder and data container swap visibility only when there is data to show.
         WindowUtils.hideView(shimmerLayout);
         ConstraintLayout rootLayout = binding.rootLayout;
         Intrinsics.checkNotNullExpressionValue(rootLayout, "dataContainer");
         WindowUtils.showView(rootLayout);
      }
   }
}
