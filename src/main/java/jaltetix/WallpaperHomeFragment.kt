package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The wallpaper browser's first screen: one row per wallpaper category. */
class WallpaperHomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view as LinearLayout
        ViewModelProvider(requireActivity())[WallpapersViewModel::class.java].categories.observe(viewLifecycleOwner) { categories ->
            list.removeAllViews()
            categories.forEach { list.addView(TextView(list.context).apply { text = it.category; textSize = 18f; setPadding(32, 24, 32, 24) }) }
        }
    }
}

/** The wallpapers of one category. */
class WallpaperListFragment : Fragment()

/** One wallpaper shown large. */
class WallpaperDetailFragment : Fragment() {
    val viewModel: WallpapersViewModel get() = ViewModelProvider(requireActivity())[WallpapersViewModel::class.java]
}
