package jaltetix

/** What the clock-and-weather widget shows: the weather, or which error message. */
data class WidgetUiState(
    val weather: Weather? = null,
    val isSuccess: Boolean,
    val noInternet: Boolean = false,
) {
    /** [weather] is the rounded temperature, [status] the condition, [iconRes] its icon. */
    data class Weather(val weather: String, val status: String, val iconRes: Int)
}
