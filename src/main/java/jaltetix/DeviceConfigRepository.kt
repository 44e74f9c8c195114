/*
 * Fetches a device theme from the remote config service and records an analytics event for each
 * outcome. fetchTheme turns every parameter value into text and runs the request through
 * retryWithBackoff. On Success it logs the count of active features and both shortcut lists, then
 * returns the theme. Any other outcome goes to logFailure and yields null. logFailure maps the
 * failure subtype to an event label plus its error message, and reports parsing failures as a
 * separate malformed event.
 */
package jaltetix

import com.lorrovia.app.platform.nativetheme.model.DeviceTheme

class DeviceConfigRepository(private val deviceConfigApiService: ThemeConfigApi) {

    init {
        // Referencing the object as a bare expression forces its initialization when the
        // repository is constructed.
        NetworkStateMonitor
    }


    /**
     * Returns null on a failed outcome or on any exception thrown while fetching or logging.
     * Parameter values are sent as strings, so 42 becomes "42".
     */
    suspend fun fetchTheme(deviceParams: Map<String, @JvmSuppressWildcards Any>): DeviceTheme? {
        try {
            SearchAnalytics.logEvent("platform_launcher_profile_api_called")
            val outcome = retryWithBackoff(
                block = { deviceConfigApiService.fetchDeviceThemeConfig(deviceParams.mapValues { it.value.toString() }).toDeviceTheme() },
                shouldRetry = { true }
            )
            when (outcome) {
                is Success -> {
                    outcome.toString()
                    val deviceTheme = outcome.value as DeviceTheme?
                    if (deviceTheme != null) {
                        // A Success whose value is null logs neither success nor failure and still
                        // returns null.
                        SearchAnalytics.logEvent(
                            "platform_launcher_profile_api_success",
                            deviceTheme.activeFeatures.size,
                            deviceTheme.homeshorcuts.size,
                            deviceTheme.plusoneshorcuts.size, null, null, null
                        )
                    }
                    return outcome.value as DeviceTheme?
                }

                else -> {
                    // An outcome that is not a FailureResult passes null here, and logFailure then
                    // reports "Unknown Error" for both label and reason.
                    val failure = (outcome as? FailureResult)?.errorValue
                    logFailure(failure)
                    outcome.toString()
                    return null

                }
            }
        } catch (ignored: Exception) {
            // Any failure results in no theme
        }
        return null
    }

    companion object {
        /**
         * Any failure type not matched below keeps both values at "Unknown Error" and is logged
         * through the failed event.
         */
        private fun logFailure(failure: ViewState?) {
            var reason = "Unknown Error"
            var event = "Unknown Error"

            when (failure) {
                is HttpFailure -> {
                    reason = failure.error.errorMessage.toString()
                    event = "http_failure"
                }

                is IoFailure -> {
                    reason = failure.error.errorMessage.toString()
                    event = "IO_failure"
                }

                is TimeoutFailure -> {
                    reason = failure.error.errorMessage.toString()
                    event = "timeout_failure"
                }

                is UnknownHostFailure -> {
                    reason = failure.error.errorMessage.toString()
                    event = "unknown_host_failure"
                }

                is ParsingFailure -> {
                    reason = failure.error.errorMessage.toString()
                    event = "parsing_data_failure"
                }

                is ErrorInfo -> {
                    reason = failure.error.errorMessage.toString()
                    event = "other_case_failure"
                }

                else -> {}
            }

            // Parsing failures send only the malformed event name, without the label or reason.
            if(event == "parsing_data_failure")
                SearchAnalytics.logEvent("platform_launcher_profile_api_malformed")
            else SearchAnalytics.logEvent("platform_launcher_profile_api_failed", event, reason, null, null, null, null)
        }
    }
}
