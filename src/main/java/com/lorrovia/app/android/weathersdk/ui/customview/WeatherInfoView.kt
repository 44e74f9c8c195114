/*
 * Shows one weather summary as a card. setWeatherInfo picks icons, text colours and the values for
 * the chosen temperature unit from a WeatherData, then passes the same data to
 * setCurrentAttributes for the four attribute rows and to setLastUpdatedInfo for the last-updated
 * line. A null summary hides the whole card. Colours are looked up lazily, once per view, and
 * chosen by a day test: isDay set and isNight clear gives blue, anything else gives white. Taps on
 * the temperature text and the refresh icon go to the optional listener, so they do nothing until
 * a host assigns it.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import jaltetix.Temperature
import jaltetix.WeatherData
import jaltetix.WeatherInfoViewBinding
import jaltetix.WeatherInfoListener
import jaltetix.gone
import jaltetix.visible

class WeatherInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflating with this view as parent puts the layout's children under this ConstraintLayout.
     * The lazy first runs when the init block touches binding, so inflation happens during
     * construction.
     */
    val binding: WeatherInfoViewBinding by lazy {
        WeatherInfoViewBinding.inflate(LayoutInflater.from(context), this)
    }

    var listener: WeatherInfoListener? = null

    /**
     * Each colour is read from resources on first use and then kept for the life of the view.
     */
    private val colorWhite by lazy { ContextCompat.getColor(context, R.color.white) }
    private val colorWhiteOpacity by lazy { ContextCompat.getColor(context, R.color.white_opacity_80) }
    private val colorBlue by lazy { ContextCompat.getColor(context, R.color.blue) }
    private val colorBlueOpacity by lazy {
        ContextCompat.getColor(context, R.color.blue_opacity_80)
    }
    private val colorBlueOpacityOne by lazy {
        ContextCompat.getColor(context, R.color.blue_opacity_100)
    }

    /**
     * The listener is read at tap time, not at registration, so assigning it after construction
     * still takes effect; while it is null the taps are ignored.
     */
    init {
        binding.dividerText.setOnClickListener { listener?.onDetailAction(context) }
        binding.refreshIcon.setOnClickListener { listener?.onRefreshAction() }
    }

    /**
     * Every field is refreshed from the data before the view is made visible. A null argument
     * skips all of that and only hides the view.
     */
    fun setWeatherInfo(weatherSummary: WeatherData?) {
        weatherSummary?.let {
            with(binding) {
                weatherIcon.setImageResource(weatherSummary.style.iconRes)
                statusIcon.setImageResource(weatherSummary.style.statusIconRes)
                // Blue only when the style is day and not night. A style with both flags set, or
                // with neither, falls back to white.
                if (!weatherSummary.style.isNight && weatherSummary.style.isDay) {
                    dividerText.setTextColor(colorBlue)
                    statusText.setTextColor(colorBlue)
                    dateText.setTextColor(colorBlue)
                    cityText.setTextColor(colorBlue)
                } else {
                    dividerText.setTextColor(colorWhite)
                    statusText.setTextColor(colorWhite)
                    dateText.setTextColor(colorWhite)
                    cityText.setTextColor(colorWhite)
                }

                // The when on the unit enum has no else branch, so adding a Temperature constant
                // stops this compiling until each of these when blocks handles it.
                dividerText.text = when (weatherSummary.unit) {
                    Temperature.C -> weatherSummary.tempMetric.format()
                    Temperature.F -> weatherSummary.tempImperial.format()
                }
                dateText.text = weatherSummary.date
                // A missing delta for the selected unit becomes an empty string, which hides the
                // status row below rather than showing an arrow with no value.
                val highDelta = when (weatherSummary.unit) {
                    Temperature.C -> weatherSummary.highDeltaMetric?.format().orEmpty()
                    Temperature.F -> weatherSummary.highDeltaImperial?.format().orEmpty()
                }
                if (highDelta.isNotEmpty()) {
                    // The first argument is the left drawable; zeros mean no drawable on the top,
                    // right and bottom.
                    statusText.setCompoundDrawablesWithIntrinsicBounds(
                        com.android.launcher3.R.drawable.ic_arrow_up_red_adjusted,
                        0,
                        0,
                        0
                    )
                    statusText.text = highDelta
                    statusText.visible()
                } else {
                    statusText.gone()
                }
                // The low delta goes into cityText with a down arrow, so that view shows the low
                // delta, not a city.
                val lowDelta = when (weatherSummary.unit) {
                    Temperature.C -> weatherSummary.lowDeltaMetric?.format().orEmpty()
                    Temperature.F -> weatherSummary.lowDeltaImperial?.format().orEmpty()
                }
                if (lowDelta.isNotEmpty()) {
                    cityText.setCompoundDrawablesWithIntrinsicBounds(
                        com.android.launcher3.R.drawable.ic_arrow_down_green_adjusted,
                        0,
                        0,
                        0
                    )
                    cityText.text = lowDelta
                    cityText.visible()
                } else {
                    cityText.gone()
                }

                // Both run after the header texts are set, and each re-derives the same day test
                // from info.style.
                setCurrentAttributes(weatherSummary)
                setLastUpdatedInfo(weatherSummary)
            }

            visible()
        } ?: gone()
    }

    /**
     * Gives each of the four rows the day or night colour pair (faded, then full) before its data.
     * pressureAttr gets info.pressure with a percent suffix, windAttr gets cloudCover with a
     * percent suffix, and visibilityAttr gets the wind speed for the chosen unit.
     */
    private fun setCurrentAttributes(info: WeatherData) {
        with(binding) {
            // Equal to the test in setWeatherInfo by De Morgan's law: true only when isDay is set
            // and isNight is not.
            val isDay = !(info.style.isNight || !info.style.isDay)
            humidityAttr.apply {
                if (isDay) {
                    setTextColors(colorBlueOpacity, colorBlue)
                } else {
                    setTextColors(colorWhiteOpacity, colorWhite)
                }

                setData(
                    when (info.unit) {
                        Temperature.C -> info.humidityMetric
                        Temperature.F -> info.humidityImperial
                    }
                )
                visible()
            }
            pressureAttr.apply {
                if (isDay) {
                    setTextColors(colorBlueOpacity, colorBlue)
                } else {
                    setTextColors(colorWhiteOpacity, colorWhite)
                }

                setData(info.pressure)
                setExtension("%")
            }
            windAttr.apply {
                if (isDay) {
                    setTextColors(colorBlueOpacity, colorBlue)
                } else {
                    setTextColors(colorWhiteOpacity, colorWhite)
                }

                setData(info.cloudCover)
                setExtension("%")
                visible()
            }
            visibilityAttr.apply {
                if (isDay) {
                    setTextColors(colorBlueOpacity, colorBlue)
                } else {
                    setTextColors(colorWhiteOpacity, colorWhite)
                }

                setData(
                    when (info.unit) {
                        Temperature.C -> info.windMetric
                        Temperature.F -> info.windImperial
                    }
                )
                setExtension(
                    when (info.unit) {
                        Temperature.C -> "mps"
                        Temperature.F -> "mph"
                    }
                )
                visible()
            }
        }
    }

    /**
     * Tints the last-updated text and the refresh icon by the same day test, sets the text and
     * shows the whole last-updated group.
     */
    private fun setLastUpdatedInfo(info: WeatherData) {
        with(binding) {
            val isDay = !(info.style.isNight || !info.style.isDay)

            // Daytime uses colorBlueOpacityOne here, not the faded blue of the attribute rows;
            // night uses the same faded white as those rows.
            lastUpdatedText.setTextColor(if (isDay) colorBlueOpacityOne else colorWhiteOpacity)
            refreshIcon.setColorFilter(if (isDay) colorBlue else colorWhite)
            lastUpdatedText.text = info.lastUpdated
            groupLastUpdate.visible()
        }
    }

    companion object {
        /** Touched by the info binding's lazy (DeferredAction 18). */
        const val INIT_MARKER = 0
    }
}
