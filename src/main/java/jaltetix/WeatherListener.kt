package jaltetix

/** The remote-config instance the help page reads its service URLs from. */
class WeatherListener private constructor() {
    fun getString(key: String): String = RemoteConfig.getString(key)

    companion object {
        private val instance = WeatherListener()

        @JvmStatic
        fun getInstance(): WeatherListener = instance
    }
}
