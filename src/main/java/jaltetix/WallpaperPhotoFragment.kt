package jaltetix

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide

/**
 * The wallpaper browser's photo screen (written from its callers: WallpapersActivity, BackPressHandler,
 * ClickHandler's retry): the chosen wallpaper shown large, loaded into the view model's image target,
 * with the error screen's retry (kind 0) loading it again.
 */
class WallpaperPhotoFragment : BaseBindingFragment2<WallpaperPhotoBinding>() {
    lateinit var viewModelFactory: ViewModelCreatorFactory

    lateinit var viewModel: WallpaperViewModel

    override fun getDataBinding(): WallpaperPhotoBinding = WallpaperPhotoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DependencyModule.getComponent(activity as AppCompatActivity, false)?.let {
            viewModelFactory = it.createRegistry()
        }
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory)[WallpaperViewModel::class.java]

        binding.errorScreenView.errorListener = ErrorListener(this, 0)
        binding.backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The image target reports (loaded, bitmap) pairs.
        observeViewLifecycle(viewModel.loadingLiveData, ValueMapper { result ->
            val pair = result as? Pair3 ?: return@ValueMapper Unit
            binding.loader.visibility = View.GONE
            if (pair.first == true) {
                binding.photo.setImageBitmap(pair.second as Bitmap?)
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
}
