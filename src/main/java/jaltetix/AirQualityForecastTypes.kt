package jaltetix

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welrovan.android.radarhome.presentation.models.AirQualityForecastUiModel

/*
 * The air-quality forecast list ClickActionListener's case 1 names (declared nowhere; written from
 * that case's lines). Nothing constructs that kind: the air-quality tab's list is not in the knot.
 */

/** The forecast row's views the toggle reads: the arrow and the row's root. */
class AirQualityForecastBinding(@JvmField val rootLayout: View, @JvmField val arrowImage: ImageView)

/** A forecast row: its bound model, its views, and the arrow's collapse/expand drawables. */
class AirQualityForecastViewHolder(
    @JvmField val binding: AirQualityForecastBinding,
    @JvmField val collapseIconRes: Lazy<Int>,
    @JvmField val expandIconRes: Lazy<Int>,
) : RecyclerView.ViewHolder(binding.rootLayout) {
    @JvmField
    var model: AirQualityForecastUiModel? = null
}

/** The forecast list's row toggle, invoked with (position, row height). */
class AirQualityForecastAdapter(@JvmField val onItemToggle: (Int, Int) -> Unit)
