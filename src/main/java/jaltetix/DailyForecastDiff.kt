package jaltetix

import androidx.recyclerview.widget.DiffUtil

/** Same day: same item; a changed unit alone is sent as a payload so only the temperatures rebind. */
class DailyForecastDiff : DiffUtil.ItemCallback<DailyWeatherSummaryItem>() {
    override fun areItemsTheSame(oldItem: DailyWeatherSummaryItem, newItem: DailyWeatherSummaryItem) = oldItem.day == newItem.day

    override fun areContentsTheSame(oldItem: DailyWeatherSummaryItem, newItem: DailyWeatherSummaryItem) = oldItem == newItem

    override fun getChangePayload(oldItem: DailyWeatherSummaryItem, newItem: DailyWeatherSummaryItem): Any? =
        if (oldItem.selectedTempUnit != newItem.selectedTempUnit) newItem.selectedTempUnit else null
}
