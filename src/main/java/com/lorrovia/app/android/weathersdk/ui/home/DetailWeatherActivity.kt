/*
 * launch() formats the whole detail text up front and passes it as one string extra. onCreate only
 * shows that string in a padded TextView, so the screen needs no WeatherData of its own.
 */
package com.lorrovia.app.android.weathersdk.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import jaltetix.WeatherData

/** The current conditions in detail: summary, temperature in the chosen unit, humidity, wind, clouds. */
class DetailWeatherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            // A missing extra shows an empty screen rather than failing.
            text = intent.getStringExtra(EXTRA_DETAIL).orEmpty()
        })
    }

    companion object {
        private const val EXTRA_DETAIL = "weather_detail"

        fun launch(context: Context, data: WeatherData?, isCelsiusTemp: Boolean) {
            // Null data launches nothing.
            data ?: return
            val temp = if (isCelsiusTemp) data.tempMetric else data.tempImperial
            // The unit flag picks both the temperature field and the wind field with its suffix:
            // mps for Celsius, mph otherwise.
            val wind = if (isCelsiusTemp) "${data.windMetric} mps" else "${data.windImperial} mph"
            context.startActivity(
                Intent(context, DetailWeatherActivity::class.java).putExtra(
                    EXTRA_DETAIL,
                    context.getString(R.string.sdk_weather_detail, data.summary, temp.format(), data.date, data.pressure, wind, data.cloudCover)
                )
            )
        }
    }
}
