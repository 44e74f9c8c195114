/*
 * Shows a list of HourlyForecast2 entries as cells with a time, an icon and a temperature label.
 * Submitted lists are compared through ItemDiffCallback, so only cells that changed are rebound.
 */
package jaltetix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R

/** Hourly forecast cells: time, icon, temperature in the selected unit. */
@Suppress("UNCHECKED_CAST")
class HourlyForecastAdapter2 : ListAdapter<HourlyForecast2, HourlyForecastAdapter2.Holder>(ItemDiffCallback() as DiffUtil.ItemCallback<HourlyForecast2>) {

    /**
     * Inflates with the parent for layout params but unattached, because RecyclerView adds the
     * item view itself. The three views are looked up once per holder, not on every bind.
     */
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.sdk_hourly_forecast_item, parent, false)
    ) {
        val time: TextView = itemView.findViewById(R.id.hourly_time)
        val icon: ImageView = itemView.findViewById(R.id.hourly_icon)
        val temperature: TextView = itemView.findViewById(R.id.hourly_temperature)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.time.text = item.timeStr
        // weatherIcon is used as a drawable resource id.
        holder.icon.setImageResource(item.weatherIcon)
        holder.temperature.text = item.selectedUnitLabel
    }
}
