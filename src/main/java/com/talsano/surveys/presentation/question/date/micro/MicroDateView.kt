/*
 * Lets the user pick a date with three NumberPicker wheels inside a FrameLayout. A highlight band
 * is laid under them and vertically centred. setup loads the shown date into the wheels. Any wheel
 * change runs readWheels, which writes the wheels back into calendar and keeps the day wheel
 * within the chosen month's length. Callers read the chosen date from calendar.
 */
package com.talsano.surveys.presentation.question.date.micro

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

/** Date answer of the micro theme: day (a), month (b) and year (c) wheels over a highlight band (d). */
class MicroDateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** A wheel of the date picker, coloured by the theme. */
    class Wheel(context: Context) : NumberPicker(context) {
        fun setupView(colorScheme: MicroColorScheme) {
            // Only from API 29 can a NumberPicker's text colour be set; older versions keep the
            // default colour.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) textColor = colorScheme.answer
        }
    }

    /**
     * Holds the selected date; it is updated on every wheel change.
     */
    val calendar: Calendar = Calendar.getInstance()
    val d = View(context).apply { setBackgroundResource(R.drawable.micro_date_overlay) }
    val a = Wheel(context)
    /**
     * Values 0..11 match Calendar.MONTH. copyOf(12) drops the thirteenth, usually empty, entry
     * that shortMonths can return.
     */
    val b = Wheel(context).apply { minValue = 0; maxValue = 11; displayedValues = DateFormatSymbols().shortMonths.copyOf(12) }
    val c = Wheel(context).apply { minValue = 1900; maxValue = 2100 }

    init {
        // The band is added first, so the wheels are drawn on top of it.
        addView(d, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.talsano_micro_date_overlay_height), Gravity.CENTER_VERTICAL))
        addView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            listOf(a, b, c).forEach { addView(it) }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        listOf(a, b, c).forEach { wheel -> wheel.setOnValueChangedListener { _, _, _ -> readWheels() } }
    }

    /** Shows [date], or today when there is none. */
    fun setup(date: Date?) {
        calendar.time = date ?: Date()
        c.value = calendar.get(Calendar.YEAR)
        b.value = calendar.get(Calendar.MONTH)
        a.minValue = 1
        // The day range follows the shown month, for example 1..29 for February 2024.
        a.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        a.value = calendar.get(Calendar.DAY_OF_MONTH)
    }

    private fun readWheels() {
        // Setting day 1 first stops the month change from rolling over. On 31 January, switching
        // to February would otherwise give 3 March. Lowering maxValue to 28 clamps the day wheel
        // to 28, so the day set afterwards is 28 February.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, c.value)
        calendar.set(Calendar.MONTH, b.value)
        a.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, a.value)
    }
}
