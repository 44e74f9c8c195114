/*
 * Shows the widgets screen: a toolbar without its arrow icon above a vertical list of widget
 * items. onCreate gets a view model factory from a shared app component, and the viewModel
 * delegate needs that factory. onViewCreated then sets up the list and observes the view model's
 * search results and search history for the view's lifetime. The adapter is created once per
 * fragment and detached from the list in onDestroyView.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import jaltetix.MapboxValues.Companion.observeViewLifecycleEvents

class WidgetsFragment() : BindingFragment<FragmentWidgetsBinding>() {
    companion object {
        const val DEFAULT_START_OFFSET = 0
    }

    private var widgetHost: DaggerViewModelFactory? = null
    /**
     * The factory producer dereferences widgetHost with !!, so viewModel must not be read before
     * onCreate has assigned it, for example when no context was available.
     */
    val viewModel: LocationSearchViewModel by viewModels(factoryProducer = { widgetHost!! })
    /**
     * Built on the first access of value and kept across view recreations, so the same adapter is
     * reattached each time.
     */
    private val widgetAdapter: Lazy<WidgetListAdapter> = newSafeLazy {
        WidgetListAdapter(WidgetPinRequestHandler(1, this, WidgetsFragment::class.java, "pinWidget", "pinWidget(Lcom/welrovan/android/radarhome/presentation/models/WidgetItem;)V", 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarLayout = binding.toolbarLayout
        setupToolbar(toolbarLayout, false, false)
        binding.toolbarLayout.arrowIcon.setVisibility(View.GONE)
        binding.apply {
            // resolves the lazily created view model before the views are set up
            viewModel
        }
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.widgets)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // 4dp spacing below each item, no side offsets.
            addItemDecoration(SpacingItemDecoration(DimensionUtils.dpToPx(4), DEFAULT_START_OFFSET))
            adapter = widgetAdapter.value
        }
        observeViewLifecycleEvents(this, viewModel.searchResults, WidgetsFragmentObserver(this, 0))
        observeViewLifecycleEvents(this, viewModel.searchHistory, WidgetsFragmentObserver(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            val applicationContext = it.applicationContext
            // The component is built only when settingsInstance is unset, then reused for later
            // calls.
            if (settingsInstance == null) {
                val appComponentFactory = ComponentBuilder()
                val appComponentBuilder = createAppComponent(applicationContext)
                appComponentFactory.appComponent = appComponentBuilder
                settingsInstance = appComponentFactory.build()
            }
            settingsInstance?.let { component ->
                widgetHost = component.viewModelFactory()
            }
        }
    }

    override fun onDestroyView() {
        // Detaching here means the destroyed RecyclerView no longer holds the adapter, which
        // outlives the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(): FragmentWidgetsBinding {
        return FragmentWidgetsBinding.inflate(getLayoutInflater())
    }

    override fun onBackClicked() {
        Analytics.logEvent(viewModel, "minusone_widgets_back_click")
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }
}
