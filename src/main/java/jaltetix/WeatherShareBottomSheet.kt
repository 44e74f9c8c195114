/*
 * Bottom sheet that shows a weather card for sharing. The fragment arguments fill the view model's
 * text and image fields. The share button and view-model events either start the image share or
 * dismiss the sheet. The parent container's background is made transparent so only the card shows,
 * and the cache directory is deleted when the fragment is destroyed.
 */
package jaltetix

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color.TRANSPARENT
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.android.launcher3.R

class WeatherShareBottomSheet : BaseBindingBottomSheetFragment2<ForecastBinding>() {
    val viewModel by viewModels<WeatherShareViewModel>()
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state. Its result callback ignores every result.
     */
    @JvmField internal val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun createBinding(): ForecastBinding {
        return ForecastBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes everything under the context's cache directory.
        context?.cacheDir?.deleteRecursively()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).run {
            this.backgroundTintMode = PorterDuff.Mode.CLEAR
            this.backgroundTintList = ColorStateList.valueOf(TRANSPARENT)
            this.setBackgroundColor(TRANSPARENT)
        }
        binding.cropImageView.run resultImage@{
            // Validates the current offsets, then pins them to 0 horizontally and 1 vertically and
            // reapplies the crop matrix.
            if (offsetX < 0f || offsetY < 0f || offsetX > 1f || offsetY > 1f)
                throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
            offsetX = 0f
            offsetY = 1f
            updateCropMatrix()
        }

        observeViewLifecycleEvents(viewModel.shareEvent) { CoroutineLauncher.shareWeatherImageForRadarWidget(binding.cropImageView) }
        observeViewLifecycleEvents(viewModel.dismissEvent) { dismiss() }

        // The share button renders the card and shares it (ClickHandler case 4).
        binding.bottomCardView.setOnClickListener(ClickHandler(this, 4))
        arguments?.run {
            binding.viewModel = viewModel
            viewModel.weatherImage = getInt("weather_image")
            // Missing string arguments fall back to a single space rather than null.
            viewModel.cityName = getString("cityName") ?: " "
            viewModel.locationTime = getString("key_share_location_time") ?: " "
            viewModel.lastUpdated = getString("key_share_last_updated") ?: " "
            // The temperatures are formatted through string resources. maxTemp and minTemp fall
            // back to a space only when the fragment has no context.
            val maxTemperature = context?.getString(R.string.str_max_temp, getString("max_temp"))
            val minTemperature = context?.getString(R.string.str_min_temp, getString("min_temp"))
            viewModel.maxTemp = maxTemperature ?: " "
            viewModel.minTemp = minTemperature ?: " "
            viewModel.weatherDesc = getString("weather_desc") ?: " "
            viewModel.temperatureWithUnit = getString("temperature_with_unit") ?: " "
            binding.cropImageView.setImageResource(viewModel.weatherImage)
        }
    }

    /** Shows the sheet in [manager]. */
    fun display(manager: FragmentManager) = show(manager, TAG)

    fun requireBinding(): ForecastBinding = binding

    companion object {
        val TAG = WeatherShareBottomSheet::class.simpleName

        @JvmField val DIALOG_TAG = DialogTag(0, 0)
    }
}
