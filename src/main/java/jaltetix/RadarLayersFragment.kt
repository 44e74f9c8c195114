/*
 * Bottom sheet for radar map layers: three icons pick a layer slot, a slider picks one of two
 * blend colors, and two view model streams keep the icon scaling and slider position in step.
 * onCreate must set component before viewModel is first read, because the factory producer throws
 * without it.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import com.android.launcher3.R
import com.google.android.material.slider.Slider

class RadarLayersFragment : BaseBindingBottomSheetFragment2<ControlPanelBinding>() {

    override fun createBinding() = ControlPanelBinding.inflate(
        /* inflater = */ layoutInflater
    )

    /**
     * Scoped to this fragment's own ViewModelStore; reading viewModel while component is still
     * null throws IllegalStateException.
     */
    @JvmField
    val viewModelLazy: Lazy<RadarViewModel> = createViewModelLazy(
        RadarViewModel::class,
        { viewModelStore },
        factoryProducer = { component ?: throw IllegalStateException() }
    )

    val viewModel: RadarViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let { auxContext ->
            if (settings == null) {
                val builder = RadarComponentBuilder()
                builder.appComponent = auxContext.applicationContext.appComponent
                settings = builder.build()
            }
            val current = settings
            if (current != null) {
                component = current.viewModelFactory()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        with(binding.slider) {
            setCustomThumbDrawable(R.drawable.thumb_drawable)
            setThumbRadiusResource(R.dimen.dp_6)
        }
        binding.iconCenter.setOnClickListener {
            this@RadarLayersFragment.viewModel.updateLayerGroup(
                MapStyles.LayerSlot.CENTER
            )
        }
        binding.iconStart.setOnClickListener {
            this@RadarLayersFragment.viewModel.updateLayerGroup(
                MapStyles.LayerSlot.START
            )
        }
        binding.iconEnd.setOnClickListener {
            this@RadarLayersFragment.viewModel.updateLayerGroup(
                MapStyles.LayerSlot.END
            )
        }
        binding.slider.addOnChangeListener(
            Slider.OnChangeListener { _: Slider,
                value: Float,
                fromUser: Boolean ->
                if (fromUser) {
                    // The value is truncated, so 0 or 0.6 selects BLEND_COLOR_ONE and any value of
                    // 1 or more selects BLEND_COLOR_TWO; the fromUser check keeps the selection
                    // observer's programmatic set from writing back.
                    if (value.toInt() == 0) {
                        this@RadarLayersFragment.viewModel.updateBlendingColor(
                            MapStyles.BLEND_COLOR_ONE
                        )
                    } else {
                        this@RadarLayersFragment.viewModel.updateBlendingColor(
                            MapStyles.BLEND_COLOR_TWO
                        )
                    }
                }
            }
        )
        MapboxValues.observeViewLifecycleEvents(
            this,
            viewModel.mapStyle
        ) {
            // Street style aligns the layer icon to its start; every other style centers it.
            binding.iconLayerGroup.scaleType =
                if (MapboxValues.getStringValue(it) == MapboxValues.MAPBOX_STYLE_STREET) {
                    ImageView.ScaleType.FIT_START
                } else {
                    ImageView.ScaleType.FIT_CENTER
                }
        }
        MapboxValues.observeViewLifecycleEvents(
            this,
            viewModel.selection
        ) {
            // Mirrors the view model's selection onto the slider.
            binding.slider.value = MapboxValues.getIntValue(it).toFloat()
        }
    }

    @JvmField
    var component: DaggerViewModelFactory? = null

    companion object {

        @JvmField
        val TAG: String? =
            RadarLayersFragment::class.simpleName
    }
}
