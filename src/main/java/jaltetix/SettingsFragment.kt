package jaltetix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.launcher3.R

/**
 * Settings screen.
 */
class SettingsFragment : BindingFragment<PickerBinding>() {
    /** The injected view-model factory, as ViewModelProviderLambda (case 4) reads it; nothing injects one here, the fragment uses the default factory. */
    @JvmField
    var daggerViewModelFactory: DaggerViewModelFactory? = null


    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val viewModel: TempUnitViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })
    private var settingsPrefs: SettingsRepo? = null
    @JvmField
    var pendingFlag = false

    override fun createBinding() = PickerBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The settings component is built once and kept in ComponentHolder; without a context,
        // settingsPrefs stays null.
        context?.let { ctx ->
            if (ComponentHolder.settingsComponent == null) {
                ComponentHolder.settingsComponent = DaggerSettingsComponent.builder()
                    .appComponent(ComponentHolder.createAppComponent(ctx.applicationContext))
                    .build()
            }

            // Later fragments reuse the component built by whichever came first.
            ComponentHolder.settingsComponent?.let { component ->
                settingsPrefs = component.prefs()
            }
        }
    }

    /**
     * Initialize the fragment views
     * @param view The view created by onCreateView
     * @param savedInstanceState The saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up toolbar without the arrow icon
        binding.toolbarLayout.apply {
            setupToolbar(this, showRightIcon = false, enableToggleIcon = false)
            binding.toolbarLayout.arrowIcon.visibility = View.GONE
            title.text = getString(R.string.str_settings)
        }

        viewModel.loadDefaultTempUnit()

        viewModel.loadSettingsState()

        binding.toolbarContainer.setOnClickListener {
            viewModel.switchUnit()
        }

        // The label is refreshed straight after switching, reading the name from the view model at
        // once.
        binding.contentLayout.setOnClickListener {
            viewModel.switchUnit()
            binding.temperatureUnitTxt.text = viewModel.getTempUnitName()
        }

        // Only the light and dark buttons map to a theme; other ids are ignored.
        binding.radioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.light_btn -> viewModel.onThemeChanged(ThemeStyle.LIGHT)
                R.id.dark_btn -> viewModel.onThemeChanged(ThemeStyle.DARK)
            }
        }
        // The first commit's handlers of the screen's radios: the Celsius and Fahrenheit radios, and the theme
        // group (default, dark, light), whose listener takes the group over from the lambda above.
        binding.fifthRadio.setOnClickListener(UnitToggleListener(this, 0))
        binding.fourthRadio.setOnClickListener(UnitToggleListener(this, 1))
        binding.radioGroup.setOnCheckedChangeListener(ThemeRadioListener(this))

        viewModel.unitState.observe(viewLifecycleOwner) { }

        // Each new value is passed back to the view model before it is shown.
        viewModel.speedUnit.observe(viewLifecycleOwner) { unit ->
            viewModel.onSpeedUnitChanged(unit)
            binding.windSpeedUnit.text = unit
        }

        // Same flow as speed: the view model is updated first, then the label.
        viewModel.pressureUnit.observe(viewLifecycleOwner) { unit ->
            viewModel.onPressureUnitChanged(unit)
            binding.pressureUnit.text = unit
        }
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onBackClicked() {
        // This override only logs the event and does no navigation.
        Analytics.logEvent(viewModel,"minusone_settings_back_click")
    }
}
