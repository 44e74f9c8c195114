package ch.android.launcher.iconpack

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.UserManager
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import jaltetix.CategoryItem
import jaltetix.IconEntry
import jaltetix.IconItem
import jaltetix.IconPickerAdapter
import java.util.concurrent.Executors

/**
 * Picks an icon: a grid of the installed apps' icons under a title. A tap answers RESULT_OK with
 * the icon's entry (extra "entry"); a long press shows its name. Written from IconPickerAdapter,
 * IconItemViewHolder and LongClickHandler case 0.
 */
class IconPickerActivity : AppCompatActivity() {
    /** The rows: the title, then one cell per icon. */
    val items = ArrayList<Any>()

    /** The left and right margin of a cell, which spreads the columns over the width. */
    var itemMargin = 0
        private set

    /** A long press on a cell shows the icon's name. */
    val longClickEnabled = true

    private val adapter by lazy { IconPickerAdapter(this) }

    /** The rows the adapter shows. */
    fun p(): List<Any> = items

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.icon_picker_title)
        val iconSize = dp(48f)
        val width = resources.displayMetrics.widthPixels
        val columns = maxOf(1, width / (iconSize + 2 * dp(8f)))
        itemMargin = (width / columns - iconSize) / 2
        val layoutManager = GridLayoutManager(this, columns)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (items[position] is IconItem) 1 else columns
        }
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        setContentView(recyclerView)
        items.add(Loading)
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val icons = loadIcons(this)
            runOnUiThread {
                items.clear()
                items.add(CategoryItem(getString(R.string.icon_picker_apps)))
                items.addAll(icons)
                adapter.notifyDataSetChanged()
            }
        }
        executor.shutdown()
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /** The row shown until the icons are loaded. */
    private object Loading

    companion object {
        /** Every launchable activity of every profile, by label. */
        private fun loadIcons(context: Context): List<IconItem> {
            val launcherApps = context.getSystemService(LauncherApps::class.java)
            val profiles = context.getSystemService(UserManager::class.java).userProfiles
            return profiles.flatMap { launcherApps.getActivityList(null, it) }
                .map { IconEntry(it) }
                .sortedBy { it.label.lowercase() }
                .map { IconItem(it) }
        }
    }
}
