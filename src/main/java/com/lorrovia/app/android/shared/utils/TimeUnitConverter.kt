/*
 * Converts a TimeUnit to its constant name and parses such a name back.
 */
package com.lorrovia.app.android.shared.utils

import java.util.concurrent.TimeUnit

class TimeUnitConverter {
    fun fromTimeUnit(priority: TimeUnit): String = priority.name

    fun toTimeUnit(timeUnit: String): TimeUnit? = TimeUnit.valueOf(timeUnit)
}
