package jaltetix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

// The icon picker's rows (IconPickerAdapter, IconItemViewHolder, LauncherTask case 2, SwitchSupplier case 23).

/** A cell of the icon picker: one icon entry and the holder showing it, if any. */
class IconItem(@JvmField val info: WeatherIconBase) {
    @JvmField var viewHolder: IconItemViewHolder? = null

    val icon: WeatherIconBase get() = info

    /** Loads the icon and its label off the main thread (SwitchSupplier case 23 then shows them). */
    fun loadNormalIcon() {
        loader.execute { SwitchSupplier(this, 23).invoke() }
    }

    companion object {
        private val loader = Executors.newSingleThreadExecutor()
    }
}

/** A section title of the icon picker. */
class CategoryItem(@JvmField val title: String)

/** The row shown while a list is still loading. */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** A list cell that handles its own clicks. */
interface ItemClickListener : View.OnClickListener
