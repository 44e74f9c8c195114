/*
 * RecyclerView adapter for a mixed feed of weather sections. Each item's class is mapped to an
 * integer view type, and onCreateViewHolder builds a matching holder from a layout binding or a
 * custom view. onBindViewHolder then dispatches on the holder class and casts the item at that
 * position. The three methods stay consistent only while the type ids, holder classes and item
 * classes keep pairing one to one.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.HourlyForecast

class WeatherFeedAdapter(
    private val primaryListener: ValueMapper,
    private val secondaryListener: ValueMapper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The default setter calls no notify method, so the list shown changes only when the caller
     * notifies the adapter.
     */
    var items: List<WeatherDetail> = emptyList()

    /**
     * View-type ids shared by getItemViewType and onCreateViewHolder. Each id selects one holder
     * class, which onBindViewHolder matches against.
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
        // WeatherDetail has Java subtypes, so it cannot be sealed: any other subtype takes the
        // condition type, as unknown view types do below.
        return when (items[position]) {
            is ClimateCondition -> CONDITION_TYPE
            is HourlyInfoData -> HOURLY_TYPE
            is DailySummary -> DAILY_TYPE
            is Ad -> AD_TYPE
            is SunMoonDetails -> SUN_MOON_TYPE
            is AqiValue -> AQI_TYPE
            is Radar -> RADAR_TYPE
            else -> CONDITION_TYPE
        }
    }

    /**
     * Unknown ids get the same condition holder as CONDITION_TYPE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD_TYPE -> {
                val binding = AdItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                AdViewHolder(binding)
            }

            // The condition view is built in code rather than inflated, and the holder forwards
            // data to it as its delegate.
            CONDITION_TYPE -> ForwardingHolder(CurrentlyAttributesView(parent.context))
            // Hourly is the only holder given both mappers. The daily, AQI and radar holders get
            // only the primary one.
            HOURLY_TYPE -> HourlyInfoViewHolder(
                HourlyForecastView(parent.context, null, 0), primaryListener, secondaryListener
            )

            DAILY_TYPE -> DailySummaryViewHolder(
                DailyForecastView(parent.context, null, 0), primaryListener
            )

            SUN_MOON_TYPE -> {
                val binding = ViewSunMoonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SunMoonViewHolder(binding)
            }

            // AQI items reuse the radar widget binding, not an AQI-specific layout.
            AQI_TYPE -> {
                val binding = RadarWidgetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AqiItemViewHolder(binding, primaryListener)
            }

            RADAR_TYPE -> {
                val binding = ViewRadarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RadarViewHolder(binding, primaryListener)
            }

            else -> ForwardingHolder(CurrentlyAttributesView(parent.context))
        }
    }

    /**
     * Each branch casts items[position] to the type its holder expects. This holds only while
     * getItemViewType assigned that holder's type to the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ForwardingHolder -> {
                val data = items[position] as ClimateCondition
                holder.delegate.setData(data.data)
            }
            is HourlyInfoViewHolder -> {
                val data = items[position] as HourlyInfoData
                // The holder keeps the item, and its list is passed through an unchecked cast, so
                // element types are not verified here.
                holder.item = data
                @Suppress("UNCHECKED_CAST")
                holder.binding.setData(data.hourlyList as List<HourlyForecast>)
            }
            is DailySummaryViewHolder -> {
                val data = items[position] as DailySummary
                holder.boundItem = data
                @Suppress("UNCHECKED_CAST")
                holder.parent.setData(data.dailyList as List<DailyWeatherSummaryItemData>)
            }
            is SunMoonViewHolder -> {
                val data = items[position] as SunMoonDetails
                val binding = holder.binding
                binding.setDetails(data)
                // Every bind stops the shimmer placeholder and reveals the data views. Then it
                // hands the same details to the sun-moon view for its sun times.
                val shimmerLayout = binding.shimmerLayout
                shimmerLayout.stopShimmer()
                shimmerLayout.gone()
                binding.root.visible()
                binding.dataContainer.visible()
                binding.sunPositionLayout.visible()
                binding.sunMoonView.setSunTimes(data)
            }
            is AqiItemViewHolder -> {
                val data = items[position] as AqiValue
                holder.item = data
                val binding = holder.binding
                binding.shimmerLayout.stopShimmer()
                val loadingScreen = binding.shimmerLayout
                loadingScreen.gone()
                binding.group.visible()
                val value = data.aqi
                // The value is shown with a leading space. Example: aqi 42 shows " 42", and the
                // gauge receives the needle angle together with 42.
                binding.mediaText.text = " $value"
                binding.airQualityView.updateAqi(data.needleAngle, value)
            }
            is AdViewHolder -> {
                val data = items[position] as Ad
                val adContainer = holder.binding.container
                // Each bind renders the item's ad model and config into the holder's container.
                AdViewRenderer.render(adContainer, data.adModel, data.adConfig, true, true, true)
            }
            is RadarViewHolder -> {
                val data = items[position] as Radar
                // Radar binding only stores the item on the holder and updates no view here.
                holder.item = data
            }
        }
    }
}
