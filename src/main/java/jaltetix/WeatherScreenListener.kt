package jaltetix

/**
 * Listener of the current-weather card (CurrentSummaryView): told which of its views (by id) was
 * tapped; the radar home tab also opens the alerts through it.
 */
interface WeatherScreenListener {
    fun onWeatherCardClicked(viewId: Int) {}

    fun openGlobalAlerts() {}
}
