package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import jaltetix.DailyForecastAdapter
import jaltetix.DailyWeatherSummaryItem
import jaltetix.HomeDailyForecastBinding
import jaltetix.hide
import jaltetix.show

/**
 * Vertical list of daily summaries that hides its container when there is no data.
 */
class HomeDailyForecastView: ConstraintLayout {

    private val binding = HomeDailyForecastBinding.inflate(LayoutInflater.from(context),this,true)
    private lateinit var dailyListAdapter: DailyForecastAdapter

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        val layoutManagerDaily = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dailyListAdapter = DailyForecastAdapter()
        binding.recyclerView.apply {
            layoutManager = layoutManagerDaily
            adapter = dailyListAdapter
            // The RecyclerView's own size does not depend on adapter contents, so item changes
            // skip a full relayout.
            setHasFixedSize(true)
        }
    }


    /**
     * An empty list only hides the container. The adapter keeps its previous items.
     */
    fun setData(data: List<DailyWeatherSummaryItem>){
        if(data.isEmpty()){
            binding.dataContainer.hide()
        }else{
            dailyListAdapter.submitList(data)
            binding.dataContainer.show()
        }
    }
}
