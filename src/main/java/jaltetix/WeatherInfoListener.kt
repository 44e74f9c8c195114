package jaltetix

import android.content.Context

/** The weather card's actions: open the detail, refresh. */
interface WeatherInfoListener {
    fun onDetailAction(context: Context)
    fun onRefreshAction()
}
