/*
 * Holds typed references to the views of the main radar screen, so code can reach each widget
 * without an id lookup. These include forecast and hourly lists, a shimmer placeholder, a
 * pull-to-refresh container, an address text view, and four included layouts held as their own
 * bindings. The class is abstract, and its constructor only stores what it receives. The root view
 * and binding component go up to ViewDataBinding.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.custom_view.AppCardView;
import com.welrovan.android.radarhome.presentation.customview.AirQualityView;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;

public abstract class RadarScreenBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final AppCardView cardView;
   public final FrameLayout contentContainer;
   public final LinearLayout infoContainer;
   public final RecyclerView forecastList;
   public final AppCompatImageView iconNotify;
   public final AppCompatImageView iconShare;
   public final RecyclerView hourlyList;
   /**
    * This is the binding of an included ad container layout, so its views are reached through this
    * object.
    */
   public final AdContainerBinding layoutAd;
   public final AirQualityView airQualityView;
   public final ShimmerFrameLayout shimmerLayout;
   public final NestedScrollView scrollView;

   /**
    * This is the binding of an included text layout, also reached through its own object.
    */
   public final TextContentBinding textContent;
   public final SwipeRefreshLayout refreshLayout;
   public final AppToolBarBinding toolbar;
   /**
    * This is the binding of an included state layout rather than a single view.
    */
   public final RadarStateBinding stateBinding;

   public final MediaTextView tvAddress;
   /**
    * This is always zero and is assigned in the static block below.
    */
   public static final int VIEW_FLAGS;

   static {
      VIEW_FLAGS = 0;
   }

   /**
    * Arguments must come in this parameter order, which differs from the field order. For example,
    * forecastList comes first here but is declared fifth. The two RecyclerViews and the two icons
    * share types, so swapping either pair still compiles but binds the wrong widget.
    */
   public RadarScreenBinding(Object bindingComponent, View root, RecyclerView forecastList, AppCardView cardView,
         AppBarLayout appBar, FrameLayout contentContainer, AppToolBarBinding toolbar, LinearLayout infoContainer,
         RadarStateBinding stateBinding, AppCompatImageView iconNotify, AppCompatImageView iconShare,
         AdContainerBinding layoutAd, AirQualityView airQualityView, ShimmerFrameLayout shimmerLayout,
         RecyclerView hourlyList, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
         TextContentBinding textContent, MediaTextView tvAddress) {
      // The third argument is ViewDataBinding's count of local observable fields. The base class
      // sizes its listener slots from it.
      super(bindingComponent, root, 4);
      this.forecastList = forecastList;
      this.cardView = cardView;
      this.appBar = appBar;
      this.contentContainer = contentContainer;
      this.toolbar = toolbar;
      this.infoContainer = infoContainer;
      this.stateBinding = stateBinding;
      this.iconNotify = iconNotify;
      this.iconShare = iconShare;
      this.layoutAd = layoutAd;
      this.airQualityView = airQualityView;
      this.shimmerLayout = shimmerLayout;
      this.hourlyList = hourlyList;
      this.scrollView = scrollView;
      this.refreshLayout = refreshLayout;
      this.textContent = textContent;
      this.tvAddress = tvAddress;
   }
}
