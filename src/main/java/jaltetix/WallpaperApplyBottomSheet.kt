/*
 * Bottom sheet that offers three wallpaper targets. A click on each option passes a fixed label to
 * the listener given at construction. The base class gets its binding from getDataBinding, and the
 * click handlers are wired once the view exists.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import com.android.launcher3.databinding.BottomSheetWallpaperApplyBinding

class WallpaperApplyBottomSheet(
    private val listener: WallpaperApplyListener
) : BaseBottomSheetDialogFragment<BottomSheetWallpaperApplyBinding>() {

    override fun getDataBinding(): BottomSheetWallpaperApplyBinding {
        // Inflated with the fragment's layoutInflater and no parent view.
        return BottomSheetWallpaperApplyBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHomeScreen.setOnClickListener { listener.onOptionSelected("Home Screen") }
        binding.tvLockScreen.setOnClickListener { listener.onOptionSelected("Lock Screen") }
        binding.tvLockAndHome.setOnClickListener { listener.onOptionSelected("Lock & Home") }
    }
}
