package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Maps each WeatherData subtype to its own view type and holder.
 */
class WeatherFeedAdapter(
    private val primaryListener: ObserverAdapter,
    private val secondaryListener: ObserverAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<WeatherData> = emptyList()

    /**
     * These ids must stay distinct. Creation switches on them, and binding relies on each holder
     * class matching the item type at that position.
     */
    private val AD_TYPE = 1
    private val CONDITION_TYPE = 2
    private val HOURLY_TYPE = 3
    private val DAILY_TYPE = 4
    private val SUN_MOON_TYPE = 5
    private val AQI_TYPE = 6
    private val RADAR_TYPE = 7

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new WeatherData subtype fails to compile here until
        // it is given a view type.
        return when (items[position]) {
            is ClimateCondition -> CONDITION_TYPE
            is HourlyInfoData -> HOURLY_TYPE
            is DailySummary -> DAILY_TYPE
            is Ad -> AD_TYPE
            is SunMoonDetails -> SUN_MOON_TYPE
            is Aqi -> AQI_TYPE
            is Radar -> RADAR_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown view types fall back to the condition holder.
        return when (viewType) {
            AD_TYPE -> {
                // Inflated without a parent, unlike the other bindings, so the root's layout
                // params are not applied.
                val binding = FeedAdBinding.inflate(LayoutInflater.from(parent.context))
                AdViewHolder(binding)
            }

            CONDITION_TYPE -> ForwardingHolder(CurrentlyAttributesView(parent.context))
            HOURLY_TYPE -> ItemViewHolder4(
                HourlyForecastView(parent.context, null, 0), primaryListener, secondaryListener
            )

            DAILY_TYPE -> AppItemViewHolder(
                DailyForecastView(parent.context, null, 0), primaryListener
            )

            SUN_MOON_TYPE -> {
                val binding = SunMoonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BindingViewHolder3(binding)
            }

            AQI_TYPE -> {
                val binding = RadarWidgetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AqiViewHolder(binding, primaryListener)
            }

            RADAR_TYPE -> {
                val binding = NewsBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                RadarViewHolder(binding, primaryListener)
            }

            else -> ForwardingHolder(CurrentlyAttributesView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the item at position to the type that produced this holder. If the
        // list changes between create and bind to a different type there, the cast throws.
        when (holder) {
            is ForwardingHolder -> {
                val data = items[position] as ClimateCondition
                holder.view.setData(data.data)
            }
            is ItemViewHolder4 -> {
                val data = items[position] as HourlyInfoData
                holder.item = data
                holder.view.setData(data.data)
            }
            is AppItemViewHolder -> {
                val data = items[position] as DailySummary
                holder.item = data
                holder.view.setData(data.data)
            }
            is BindingViewHolder3 -> {
                val data = items[position] as SunMoonDetails
                val binding = holder.binding
                binding.setDetails(data)
                // Replaces the shimmer placeholder with the data views on every bind, so a
                // recycled holder shows content.
                val shimmerLayout = binding.shimmerLayout
                shimmerLayout.a()
                shimmerLayout.gone()
                binding.root.visible()
                binding.dataContainer.visible()
                binding.sunPositionLayout.visible()
                binding.sunMoonView.setData(data)
            }
            is AqiViewHolder -> {
                val data = items[position] as Aqi
                holder.item = data
                val binding = holder.binding
                // Hides the loading screen and shows the AQI group before filling in the value.
                binding.loadingScreen.a()
                val loadingScreen = binding.loadingScreen
                loadingScreen.gone()
                binding.group.visible()
                val value = data.value
                // The value is displayed with a leading space.
                binding.aqiText.text = " $value"
                binding.aqiIndicator.update(data.progress, value)
            }
            is AdViewHolder -> {
                val data = items[position] as Ad
                val adContainer = holder.binding.adContainer
                AdViewRenderer.render(adContainer, data.adModel, data.adConfig, true, true, true)
            }
            is RadarViewHolder -> {
                // Only the item is attached here; no view data is set in this adapter.
                val data = items[position] as Radar
                holder.item = data
            }
        }
    }
}
