package jaltetix

/** Listener of the current-weather card (CurrentSummaryView): told which of its views (by id) was tapped. */
interface WeatherScreenListener {
    fun onWeatherCardClicked(viewId: Int)
}
