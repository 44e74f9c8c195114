/*
 * Weather summary card that starts in a shimmering loading state and switches to an error layout
 * or a loaded layout when bindSummary is called. Clicks on four child views go to
 * currentlyItemListener as resource ids, so the listener tells them apart by id. The summary
 * object is handed to the binding's currentWeatherSummary, and this class itself sets only the
 * icon, group visibility and the error placeholder text.
 */
package com.welrovan.android.radarhome.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.launcher3.R
import com.bumptech.glide.Glide
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary
import jaltetix.CurrentWeatherBinding
import jaltetix.WeatherScreenListener
import jaltetix.WindowUtils

class CurrentSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. The footer stays hidden and the shimmer keeps running until bindSummary
     * stops it.
     */
    private val binding: CurrentWeatherBinding = CurrentWeatherBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        it.footer.visibility = View.GONE
        it.shimmerLayout.visibility = View.VISIBLE
        it.shimmerLayout.startShimmer()
        it.iconTertiary.setOnClickListener {
            currentlyItemListener?.onWeatherCardClicked(R.id.iconTertiary)
        }
        // The id sent is not always the clicked view's own id: iconSecondary reports ivRefresh and
        // contentLayout reports llTrackAnotherLocation, so the listener has to match on these ids.
        it.iconSecondary.setOnClickListener {
            currentlyItemListener?.onWeatherCardClicked(R.id.ivRefresh)
        }
        it.contentLayout.setOnClickListener {
            currentlyItemListener?.onWeatherCardClicked(R.id.llTrackAnotherLocation)
        }
        it.temperatureText.setOnClickListener {
            currentlyItemListener?.onWeatherCardClicked(R.id.temperature_text)
        }
    }

    /**
     * Read when a click happens, so it can be set after construction. While it is null, clicks do
     * nothing.
     */
    var currentlyItemListener: WeatherScreenListener? = null

    fun setTrackCtaState(showCtaRow: Boolean) {
        // Caller's class name; the result is not used
        Thread.currentThread().stackTrace[2].className.substringAfterLast('.')
        // This is the same contentLayout whose click reports llTrackAnotherLocation.
        val llTrackAnotherLocation = binding.contentLayout
        when {
            showCtaRow -> WindowUtils.showView(llTrackAnotherLocation)
            !showCtaRow -> WindowUtils.hideView(llTrackAnotherLocation)
            else -> Unit
        }
    }

    fun bindSummary(summary: CurrentWeatherSummary?) {

        binding.apply {
            // On every bind, null or not, any running animation is cancelled and iconSecondary is
            // shown.
            animationView.visibility = View.GONE
            animationView.cancelAnimation()
            WindowUtils.showView(iconSecondary)
            currentWeatherSummary = summary
            if (summary == null) {
                iconPrimary.setImageResource(R.drawable.iv_currently_error)
                content.visibility = View.VISIBLE
                // Error placeholders: the temperature reads "__" followed by the celsius string,
                // and high and low put "__" plus the degree symbol into their format templates.
                temperatureText.text =
                    TEMP_ERROR_SYMBOL + context.getString(R.string.celsius)
                highText.text =
                    context.getString(
                        R.string.str_max_temp,
                        TEMP_ERROR_SYMBOL + context.getString(R.string.degree_symbol)
                    )
                lowText.text =
                    context.getString(
                        R.string.str_min_temp,
                        TEMP_ERROR_SYMBOL + context.getString(R.string.degree_symbol)
                    )
                shimmerLayout.stopShimmer()
                footer.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
                // alertGroup is visible only in the error state, and detailsGroup and summaryGroup only when a
                // summary is present.
                WindowUtils.showView(alertGroup)
                WindowUtils.hideView(detailsGroup)
                WindowUtils.hideView(summaryGroup)
            } else {
                WindowUtils.hideView(alertGroup)
                WindowUtils.showView(detailsGroup)
                WindowUtils.showView(summaryGroup)
                content.visibility = View.VISIBLE
                // Glide loads the resource into iconPrimary asynchronously, replacing the error
                // drawable left by an earlier null bind.
                Glide.with(context)
                    .load(summary.weatherImgResource)
                    .into(iconPrimary)
                // Both branches end the loading state in the same way, so the footer appears only
                // after the first bind.
                shimmerLayout.stopShimmer()
                footer.visibility = View.VISIBLE
                shimmerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Returns whatever subtitleText shows now. This class never sets it, so its value comes
     * through the binding.
     */
    fun getLastUpdated() = binding.subtitleText.text.toString()

    companion object {
        private const val TEMP_ERROR_SYMBOL = "__"
    }
}
