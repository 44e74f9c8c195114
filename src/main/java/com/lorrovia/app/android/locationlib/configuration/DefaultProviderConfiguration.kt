/*
 * Holds the platform-provider settings, filled through Builder with defaults and fixed by build();
 * LocationManager reads acceptableTimePeriod as the oldest last-known fix it accepts.
 */
package com.lorrovia.app.android.locationlib.configuration

/** Location through the platform's GPS and network providers. */
class DefaultProviderConfiguration private constructor(
    val requiredTimeInterval: Long,
    val requiredDistanceInterval: Long,
    val acceptableAccuracy: Float,
    val acceptableTimePeriod: Long,
    val waitPeriods: Map<Int, Long>,
) {
    class Builder {
        private var requiredTimeInterval = 300000L
        private var requiredDistanceInterval = 0L
        private var acceptableAccuracy = 5000f
        /**
         * 300000 ms is five minutes, so by default a last-known fix up to five minutes old is
         * delivered.
         */
        private var acceptableTimePeriod = 300000L
        private val waitPeriods = HashMap<Int, Long>()

        fun requiredTimeInterval(millis: Long) = apply { requiredTimeInterval = millis }
        fun requiredDistanceInterval(metres: Long) = apply { requiredDistanceInterval = metres }
        fun acceptableAccuracy(metres: Float) = apply { acceptableAccuracy = metres }
        fun acceptableTimePeriod(millis: Long) = apply { acceptableTimePeriod = millis }
        /** [provider] 2: GPS, 3: network. */
        fun setWaitPeriod(provider: Int, millis: Long) = apply { waitPeriods[provider] = millis }
        /**
         * waitPeriods is passed as the builder's own map, not a copy, so later setWaitPeriod calls
         * on this builder show in the built object.
         */
        fun build() = DefaultProviderConfiguration(
            requiredTimeInterval, requiredDistanceInterval, acceptableAccuracy, acceptableTimePeriod, waitPeriods
        )
    }
}
