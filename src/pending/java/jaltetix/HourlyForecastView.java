package jaltetix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;

import java.util.List;

/**
 * Horizontal hourly forecast list with a loading layout that setData hides once non-empty data
 * arrives.
 */
public final class HourlyForecastView extends ConstraintLayout {
   public static final int DEFAULT = 0;
   public final ShimmerRecyclerBinding binding;
   /**
    * Optional. Clicks are dropped while it is null.
    */
   public Function1 clickListener;
   public final HourlyForecastAdapter hourlyListAdapter;

   public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(context);
      int bindingId = ShimmerRecyclerBinding.bindingId;
      ShimmerRecyclerBinding inflated = (ShimmerRecyclerBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_home_hourly_forecast, this, true, DataBindingUtil.getDefaultComponent());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      int spacing = DimensionUtils2.dpToPx(4);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
      SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, spacing, DimensionUtils2.dpToPx(10));
      // The listener is read on each click, so one set after construction still receives clicks.
      this.hourlyListAdapter = new HourlyForecastAdapter(new Function1() {
         @Override
         public final Object invoke(Object position) {
            Function1 listener = HourlyForecastView.this.clickListener;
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
      // Runs before any data arrives, while the loading layout is still visible.
      this.binding.shimmerLayout.e();
      RecyclerViewConfigurator.configure(recyclerView);
   }

   public final ShimmerRecyclerBinding getBinding() {
      return this.binding;
   }

   public final void setClickListener(Function1 clickListener) {
      this.clickListener = clickListener;
   }

   /**
    * An empty list hides this whole view and leaves the adapter's previous list in place. A
    * non-empty list shows the view and the data container and hides the loading layout.
    */
   public final void setData(List<HourlyForecast> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      boolean empty = data.isEmpty();
      ShimmerRecyclerBinding binding = this.binding;
      if (empty) {
         binding.shimmerLayout.a();
         WindowUtils.hideView(this);
      } else {
         HourlyForecastAdapter adapter = this.hourlyListAdapter;
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hourlyListAdapter");
            throw null;
         }

         // The list is submitted before the view is shown, so the data container never appears
         // with stale items from a previous call.
         adapter.submitList(data);
         WindowUtils.showView(this);
         binding.shimmerLayout.a();
         ShimmerFrameLayout shimmerLayout = binding.shimmerLayout;
         Intrinsics.checkNotNullExpressionValue(shimmerLayout, "loadingScreen");
         WindowUtils.hideView(shimmerLayout);
         ConstraintLayout rootLayout = binding.rootLayout;
         Intrinsics.checkNotNullExpressionValue(rootLayout, "dataContainer");
         WindowUtils.showView(rootLayout);
      }
   }
}
