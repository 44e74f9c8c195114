/*
 * Detects when the calendar day has changed and notifies a subclass through onDayChanged. It
 * remembers the last seen date and, on a date, time or timezone broadcast, compares it with the
 * current time by day. When the day differs, it stores the new date first and then calls the
 * callback. Register it with the companion intentFilter.
 */
package com.android.launcher3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class DayChangedReceiver : BroadcastReceiver() {

    private var date: Date = Date()

    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyMMdd", Locale.getDefault())
    }

    private fun isSameDay(date: Date): Boolean {
        // Equal yyMMdd strings mean the same day, whatever the times.
        return dateFormat.format(date) == dateFormat.format(this.date)
    }

    override fun onReceive(context: Context, intent: Intent) {
        System.currentTimeMillis()
        val action = intent.action
        val current = Date()
        val isDiffDay =
            (action == Intent.ACTION_DATE_CHANGED || action == Intent.ACTION_TIME_CHANGED || action == Intent.ACTION_TIMEZONE_CHANGED) && !isSameDay(
                current
            )
        if (isDiffDay) {
            // Storing first stops repeated broadcasts that day from calling onDayChanged again.
            date = current
            onDayChanged()
        }
    }

    /**
     * 一天开始或者跨天时调用。
     */
    abstract fun onDayChanged()

    companion object {

        private const val TAG = "##DayChangedReceiver##"

        @JvmStatic
        val intentFilter: IntentFilter
            get() {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_DATE_CHANGED)
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
                filter.addAction(Intent.ACTION_TIME_CHANGED)
                return filter
            }
    }
}
