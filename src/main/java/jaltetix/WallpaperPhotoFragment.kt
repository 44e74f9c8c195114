package jaltetix

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide

/**
 * The wallpaper browser's photo screen (written from its callers: WallpapersActivity, BackPressHandler,
 * ClickHandler's retry): the chosen wallpaper shown large, loaded into the view model's image target,
 * with the error screen's retry (kind 0) loading it again. Once loaded, "Set as wallpaper" opens the apply sheet
 * (WallpaperApplyBottomSheet), whose choice sets the picture on the home screen, the lock screen or both.
 */
class WallpaperPhotoFragment : BaseBindingFragment2<WallpaperPhotoBinding>(), WallpaperApplyListener {
    lateinit var viewModelFactory: ViewModelCreatorFactory

    lateinit var viewModel: WallpaperViewModel

    /** The picture shown, which the apply sheet's choice sets. */
    private var photo: Bitmap? = null

    private val wallpaperManager by lazy { WallpaperLazyProvider(this, 1).invoke() as WallpaperManager }

    override fun getDataBinding(): WallpaperPhotoBinding = WallpaperPhotoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DependencyModule.getComponent(activity as AppCompatActivity, false)?.let {
            viewModelFactory = it.createRegistry()
        }
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory)[WallpaperViewModel::class.java]

        binding.errorScreenView.errorListener = ErrorListener(this, 0)
        binding.backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.applyButton.setOnClickListener { WallpaperApplyBottomSheet(this).show(childFragmentManager, APPLY_SHEET) }
        // The image target reports (loaded, bitmap) pairs.
        observeViewLifecycle(viewModel.loadingLiveData, ValueMapper { result ->
            val pair = result as? Pair3 ?: return@ValueMapper Unit
            binding.loader.visibility = View.GONE
            if (pair.first == true) {
                photo = pair.second as Bitmap?
                binding.photo.setImageBitmap(photo)
                binding.applyButton.visibility = View.VISIBLE
            } else {
                binding.errorScreenView.showError(ErrorType.IMAGE_LOAD)
            }
            Unit
        })
        viewModel.selectedCategory?.let { loadImage(it.imageLink) }
    }

    /** Loads the picture at [url] into the view model's image target. */
    fun loadImage(url: String) {
        binding.loader.visibility = View.VISIBLE
        Glide.with(this).asBitmap().load(url).into(viewModel.uiCallbacks)
    }

    override fun onOptionSelected(option: String) {
        val which = when (option) {
            "Home Screen" -> WallpaperManager.FLAG_SYSTEM
            "Lock Screen" -> WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        }
        photo?.let { wallpaperManager.setBitmap(it, null, true, which) }
        (childFragmentManager.findFragmentByTag(APPLY_SHEET) as? DialogFragment)?.dismiss()
    }

    companion object {
        private const val APPLY_SHEET = "wallpaper_apply"

        /** The photo credit's provider link (WallpaperLazyProvider kind 0) opens in the browser. */
        @JvmStatic
        fun openProviderLink(fragment: WallpaperPhotoFragment, link: String?) {
            if (!link.isNullOrEmpty()) fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
