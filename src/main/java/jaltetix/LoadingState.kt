package jaltetix

/**
 * A load's state: RadarWeatherViewModel starts IDLE. The companion stands for "the location is being
 * looked up", the state WeatherViewModel starts in.
 */
enum class LoadingState {
    IDLE,

    /** WeatherViewModel's place is loading (WeatherLoader). */
    LOADING;

    companion object
}
