/*
 * Shows a paged list of alerts in a RecyclerView under a visible toolbar, and opens a detail
 * screen for one alert, either from the launch arguments or when an item is tapped. onCreate must
 * run before viewModel is first read, because the view-model factory comes from a component built
 * there and the viewModels delegate dereferences featureEnabled with !!. onViewCreated then
 * attaches the adapter and its load-state listener, starts a lifecycle-bound coroutine and asks
 * the view model to load. Clicks and load-state changes both go to AlertsLoadListener, told apart
 * by its second constructor argument: 1 for clicks and 0 for load states.
 */
package jaltetix

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.R

import kotlinx.coroutines.launch

class AlertListFragment : BindingFragment<ListScreenBinding>() {
    /**
     * Created on first access, so reading it before onCreate has set featureEnabled throws a
     * NullPointerException.
     */
    val viewModel: AlertListViewModel by viewModels { featureEnabled!! }
    @JvmField val adapter = AlertListAdapter(ClickListener())
    var featureEnabled: DaggerViewModelFactory? = null

    override fun inflateBinding(): ListScreenBinding {
        return ListScreenBinding.inflate(layoutInflater, null, false)
    }

    override fun isToolbarHidden(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.apply {
            // The component is built only when none exists yet; later fragments reuse it and just
            // copy its factory.
            if (alertListComponent == null) {
                alertListComponent = ComponentBuilder()
                    .component(createAppComponent(applicationContext))
                    .build()
            }
            alertListComponent?.apply { featureEnabled = factory }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logEvent(viewModel, "homescreen_global_alert_list_screen_opened")
        val alertId = arguments?.getString("alert_id")
        val detailClickSrc = arguments?.getString("extra_param_detail_click_source")
        // Checking savedInstanceState keeps a restored fragment from stacking a second detail
        // screen on top of the one the fragment manager already restores.
        if (alertId != null && savedInstanceState == null) {
            openAlertDetail(alertId)
        }

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        adapter.addLoadStateListener(LoadStateListener())
        lifecycleScope.launch {
            RepeatOnLifecycleCoroutine(this@AlertListFragment)
        }

        viewModel.loadAlerts(view.context.applicationContext)

        binding.toolbar.setNavigationOnClickListener {
            // When the activity is gone, the back press is dropped and logged.
            activity?.onBackPressed() ?: DebugLog.log("AlertListFragment", "Activity is null!")
        }
    }

    fun openAlertDetail(alertId: String){
        val alertBundle = Bundle()
        alertBundle.putString("alert", alertId)
        val alertDetailFragment = AlertDetailFragment().apply {
            arguments = alertBundle
        }
        // The detail fragment is added over the list rather than replacing it, and the back-stack
        // entry lets Back return to the list.
        parentFragmentManager.beginTransaction()
            .add(R.id.container, alertDetailFragment)
            .addToBackStack(null)
            .commit()
    }

    inner class ClickListener : (AlertUiModel) -> Unit {
        override fun invoke(alert: AlertUiModel) {
            AlertsLoadListener(this@AlertListFragment, 1).invoke(alert)
        }
    }

    inner class LoadStateListener : Function1<CombinedLoadStates, Unit> {
        override fun invoke(loadStates: CombinedLoadStates) {
            AlertsLoadListener(this@AlertListFragment, 0).invoke(loadStates)
        }
    }

    companion object {
        internal const val DEFAULT_FLAG = 0
    }
}
