package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jaltetix.HomeHourlyForecastBinding
import jaltetix.HourlyForecast2
import jaltetix.HourlyForecastAdapter2
import jaltetix.HourlyScrollListener
import jaltetix.hide
import jaltetix.show

/**
 * Horizontally scrolling hourly forecast list.
 */
class HomeHourlyForecastView: ConstraintLayout {

    val binding = HomeHourlyForecastBinding.inflate(LayoutInflater.from(context),this,true)
    private lateinit var hourlyListAdapter: HourlyForecastAdapter2

    /**
     * A defStyleAttr of 0 means no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val layoutManagerHourly = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        hourlyListAdapter = HourlyForecastAdapter2()
        binding.recyclerView.apply {
            layoutManager = layoutManagerHourly
            adapter = hourlyListAdapter
            // The listener receives this view as its constructor argument.
            addOnScrollListener(HourlyScrollListener(this@HomeHourlyForecastView))
        }
    }


    /**
     * An empty list hides the whole inflated root. The adapter keeps its previous items.
     */
    fun setData(data: List<HourlyForecast2>){
        if(data.isEmpty()){
            binding.root.hide()
        }else{
            hourlyListAdapter.submitList(data)
            binding.root.show()
        }
    }

    companion object {
        private const val defaultStyle = 0
    }
}
