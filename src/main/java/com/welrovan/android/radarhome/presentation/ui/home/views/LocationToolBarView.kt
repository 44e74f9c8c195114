/*
 * Shows either a looping loading animation or an address with a time line, for use as a location
 * toolbar. It starts in the loading state from init; setLocation switches to the address layer and
 * refresh switches back, and each of these methods hides one layer while showing the other.
 * Callers send all click handling through one listener and recolor the icons and texts with
 * setToolBarLight. The time text is set and read separately from the address.
 */
package com.welrovan.android.radarhome.presentation.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import java.util.Calendar
import jaltetix.LocationToolBarListener
import jaltetix.ViewLocationToolbarBinding
import jaltetix.LauncherHelper.Companion.formatTime

class LocationToolBarView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle) {
	/**
	 * Inflated with attachToParent true, so the views become children of this ConstraintLayout.
	 * This property initializer runs before the init block, so showLoading already finds the
	 * binding.
	 */
	val binding = ViewLocationToolbarBinding.inflate(LayoutInflater.from(context), this, true)

	init {
		showLoading()
	}

	/**
	 * Stops the animation before hiding its layer; refresh starts it again.
	 */
	fun setLocation(lastLocation: LastLocation) {
		binding.address = lastLocation.address
		binding.loadingLayer.cancelAnimation()
		binding.loadingLayer.visibility = View.GONE
		binding.addressLayer.visibility = View.VISIBLE
	}

	fun setIndicatorVisibility(visible: Boolean) {
		binding.alertDot.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * Each view maps to one callback, and a second call replaces all five handlers. The header
	 * triggers onShowSettingsClick and settingsImg triggers onShowWeatherClick.
	 */
	fun setListener(locationToolBarListener: LocationToolBarListener) {
		binding.appImg.setOnClickListener { locationToolBarListener.onShowMenuClick() }
		binding.header.setOnClickListener { locationToolBarListener.onShowSettingsClick() }
		binding.alertDot.setOnClickListener { locationToolBarListener.onShowAlertClick() }
		binding.settingsImg.setOnClickListener { locationToolBarListener.onShowWeatherClick() }
		binding.btnPause.setOnClickListener { locationToolBarListener.onPauseClick() }
	}

	/**
	 * true applies the collapsed-toolbar color and false applies white to the same five views:
	 * three icons get a color filter and two texts get a text color.
	 */
	fun setToolBarLight(light: Boolean) {
		if (light) {
			binding.appImg.setColorFilter(
				ContextCompat.getColor(context, R.color.tool_bar_collapse_text_color)
			)
			binding.settingsImg.setColorFilter(
				ContextCompat.getColor(context, R.color.tool_bar_collapse_text_color)
			)
			binding.btnPause.setColorFilter(
				ContextCompat.getColor(context, R.color.tool_bar_collapse_text_color)
			)
			binding.addressText.setTextColor(
				ContextCompat.getColor(context, R.color.tool_bar_collapse_text_color)
			)
			binding.lastUpdateTime.setTextColor(
				ContextCompat.getColor(context, R.color.tool_bar_collapse_text_color)
			)
		} else {
			binding.appImg.setColorFilter(
				ContextCompat.getColor(context, R.color.white)
			)
			binding.settingsImg.setColorFilter(
				ContextCompat.getColor(context, R.color.white)
			)
			binding.btnPause.setColorFilter(
				ContextCompat.getColor(context, R.color.white)
			)
			binding.addressText.setTextColor(
				ContextCompat.getColor(context, R.color.white)
			)
			binding.lastUpdateTime.setTextColor(
				ContextCompat.getColor(context, R.color.white)
			)
		}
	}

	/**
	 * Passes the current device time, the given zone string and the pattern to formatTime; no
	 * location timestamp is involved.
	 */
	fun setLocationTime(locationTimeZone: String) {
		binding.lastUpdateTime.text = formatTime(
			locationTimeZone,
			"EEE h:mm aa",
			Calendar.getInstance().timeInMillis
		)
	}

	/**
	 * Reads back the displayed text instead of computing it again.
	 */
	fun getLocationTime(): String {
		return binding.lastUpdateTime.text.toString()
	}

	/** Shows the loading layer again until the next setLocation. */
	fun refresh() = showLoading()

	private fun showLoading() {
		binding.loadingLayer.visibility = View.VISIBLE
		binding.addressLayer.visibility = View.GONE
		binding.loadingLayer.playAnimation()
	}

	companion object {
		private const val DEFAULT_VALUE = 0
	}
}
