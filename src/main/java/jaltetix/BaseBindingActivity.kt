/*
 * Builds the screen's views by hand: it inflates the weather info layout, looks up each required
 * child by ID, and wraps the air quality, sun and no-internet sections in their own bindings. It
 * then joins them into one HomeLayoutBinding and makes its root the content view. That binding
 * sits in viewBinding from onCreate until onDestroy clears it, and the typed binding property
 * reads the same field, so binding can only be used between those two calls.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.customview.HomeDailyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.HomeHourlyForecastView
import com.lorrovia.app.android.weathersdk.ui.customview.WeatherInfoView
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity

abstract class BaseBindingActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Null before onCreate assigns it and again after onDestroy clears it.
     */
    var viewBinding: HomeLayoutBinding? = null

    /**
     * The cast to B is unchecked, and the !! throws a NullPointerException if this is read while
     * viewBinding is null.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = viewBinding!! as B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be a WeatherInfoActivity, or this cast throws ClassCastException. With
        // a null parent and attachToRoot false, the call returns the layout's root unattached, and
        // setContentView attaches it below.
        val view = (this as WeatherInfoActivity).layoutInflater.inflate(R.layout.activity_weather_info, null, false)

        // Every child view is required; a missing one fails with its resource name.
        fun missing(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Included sections are found as plain Views and handed to their binding's bind method. A
        // null lookup goes to missing before bind is ever called.
        val airQualityView = ViewBindings.findChildViewById<View>(view, R.id.air_quality_container)
            ?: missing(view, R.id.air_quality_container)
        val airQuality = AirQualityIndexBinding.bind(airQualityView)
        // container, header_layout and scroll_container are looked up only to prove they exist.
        // The results are discarded and are not part of the final binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.container)
            ?: missing(view, R.id.container)
        val dailyView = ViewBindings.findChildViewById<HomeDailyForecastView>(view, R.id.daily_view)
            ?: missing(view, R.id.daily_view)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.header_layout)
            ?: missing(view, R.id.header_layout)
        val hourlyView = ViewBindings.findChildViewById<HomeHourlyForecastView>(view, R.id.hourly_view)
            ?: missing(view, R.id.hourly_view)
        val infeedAdView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.infeed_ad_view)
            ?: missing(view, R.id.infeed_ad_view)
        val backButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_back_button)
            ?: missing(view, R.id.iv_back_button)
        val noInternetView = ViewBindings.findChildViewById<View>(view, R.id.no_internet_view)
            ?: missing(view, R.id.no_internet_view)
        // These four children are searched under noInternetView, not under the root.
        val noNetworkIcon = ViewBindings.findChildViewById<AppCompatImageView>(noInternetView, R.id.iv_no_network)
            ?: missing(noInternetView, R.id.iv_no_network)
        val retryButton = ViewBindings.findChildViewById<AppCompatTextView>(noInternetView, R.id.retry)
            ?: missing(noInternetView, R.id.retry)
        val noInternetDesc = ViewBindings.findChildViewById<AppCompatTextView>(noInternetView, R.id.tv_no_internet_desc)
            ?: missing(noInternetView, R.id.tv_no_internet_desc)
        val noInternetTitle = ViewBindings.findChildViewById<AppCompatTextView>(noInternetView, R.id.tv_no_internet_title)
            ?: missing(noInternetView, R.id.tv_no_internet_title)
        // Built directly from the views found above. The section root must be a ConstraintLayout,
        // or the cast throws.
        val noInternet = NoInternetBinding(
            noInternetView as ConstraintLayout, noNetworkIcon, retryButton, noInternetDesc, noInternetTitle
        )
        ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_container)
            ?: missing(view, R.id.scroll_container)
        val sunView = ViewBindings.findChildViewById<View>(view, R.id.sun_view)
            ?: missing(view, R.id.sun_view)
        val sunMoon = SunMoonBinding.bind(sunView)
        val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipe_refresh_layout)
            ?: missing(view, R.id.swipe_refresh_layout)
        val topSpotAdView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.top_spot_ad_view)
            ?: missing(view, R.id.top_spot_ad_view)
        val locationText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_location)
            ?: missing(view, R.id.tv_location)
        val weatherInfoView = ViewBindings.findChildViewById<WeatherInfoView>(view, R.id.view_weather_info)
            ?: missing(view, R.id.view_weather_info)

        // Nothing is stored until every lookup above has succeeded, so any missing view leaves
        // viewBinding null.
        this.viewBinding = HomeLayoutBinding(
            view as ConstraintLayout, airQuality, dailyView, hourlyView, infeedAdView, backButton,
            noInternet, sunMoon, swipeRefreshLayout, topSpotAdView, locationText, weatherInfoView
        )
        // Goes through binding, so it depends on the assignment just above.
        setContentView((binding as HomeLayoutBinding).root)
    }


    override fun onDestroy() {
        // Cleared before super.onDestroy, so the field no longer holds the view tree; any later
        // read of binding throws.
        this.viewBinding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
