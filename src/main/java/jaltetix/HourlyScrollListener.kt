package jaltetix

import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.app.android.weathersdk.ui.customview.HomeHourlyForecastView

/** Scroll listener of the hourly forecast list; the list asks nothing of it while scrolling. */
class HourlyScrollListener(val view: android.view.View) : RecyclerView.OnScrollListener()
