package jaltetix

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.android.launcher3.R

/** Binding of layout activity_wallpapers: the frame the wallpaper screens are placed in. */
class ActivityWallpapersBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWallpapersBinding(inflater.inflate(R.layout.activity_wallpapers, null, false) as FrameLayout)
    }
}
