/*
 * Shows the home screen: a category list fed by a view model scoped to the activity, plus a loader
 * and an error screen. getDataBinding inflates the layout and checks its required views.
 * onViewCreated then attaches the adapter, the error listener and three LiveData observers, and
 * asks for a first refresh. Later refreshes come from the error screen's action or from a regained
 * connection. viewModel is lateinit, so both paths need onViewCreated to have run first.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.android.launcher3.R
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView

class HomeFragment : BaseBindingFragment2<FragmentHomeBinding>() {

    lateinit var viewModelFactory: ViewModelCreatorFactory

    lateinit var viewModel: WallpaperViewModel

    /**
     * Built on first read of value, which happens in onViewCreated, starting from an empty list.
     */
    @JvmField
    val adapterLazy =
        lazy { CategoryAdapter(ArrayList<Any?>(), HomeObserver(this, 0)) }

    @JvmField
    val errorListener: ErrorScreenView.ErrorListener = ErrorListener(this)

    override fun getDataBinding(): FragmentHomeBinding {
        // Inflates fragment_home and checks that every required child view is present
        val view = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // id follows the view checked last, so the exception names the first missing one; if the
        // loader is absent, id is R.id.loader when the lookup fails.
        var id = R.id.error_screen_view
        val errorScreenView =
            ViewBindings.findChildViewById<ErrorScreenView>(view, R.id.error_screen_view)
        if (errorScreenView != null) {
            id = R.id.loader
            val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader)
            if (loader != null) {
                id = R.id.recyclerView
                val recyclerView =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    id = R.id.title
                    // Title and toolbar must exist but are not handed to the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                        id = R.id.toolbar
                        if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                            return FragmentHomeBinding(
                                view as CoordinatorLayout,
                                errorScreenView,
                                loader,
                                recyclerView
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Resets the error screen and drops the listener before the view is torn down, so the view
        // stops referring back to this fragment.
        binding.errorScreenView.errorType = ErrorType.NONE
        binding.errorScreenView.errorListener = null
        super.onDestroyView()
    }

    override fun onNetworkConnected() {
        // Refreshes only when resumed, with no load shown and an empty current list; a null list
        // value is not treated as empty, so nothing happens then.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (binding.loader.visibility != View.VISIBLE) {
                if (viewModel.refreshLiveData.value?.isEmpty() == true) {
                    binding.errorScreenView.showError(ErrorType.NONE)
                    viewModel.refresh()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory is set only when a module is returned; otherwise it must already be set, or
        // the next read throws.
        ActivityHelper.getDependencyModule(activity as AppCompatActivity, false)
            ?.let {
                viewModelFactory = it.createRegistry()
            }
        // Keyed to the activity, so the same instance serves any owner using this activity.
        viewModel = ViewModelProvider(
            activity as AppCompatActivity,
            viewModelFactory
        )[WallpaperViewModel::class.java]

        binding.apply {
            recyclerView.adapter = adapterLazy.value
            errorScreenView.errorListener = errorListener
            this@HomeFragment.observeViewLifecycle(
                viewModel.refreshLiveData,
                HomeObserver(this@HomeFragment, 1)
            )
            this@HomeFragment.observeViewLifecycle(
                viewModel.bookmarkLiveData,
                HomeObserver(this@HomeFragment, 2)
            )

            this@HomeFragment.observeViewLifecycle(
                viewModel.premiumLiveData,
                HomeObserver(this@HomeFragment, 3)
            )

            // Called after the observers are attached.
            viewModel.refresh()
        }
    }

    private class ErrorListener(
        private val frag: HomeFragment
    ) : ErrorScreenView.ErrorListener {

        /**
         * Retry from the error screen reloads through the shared view model.
         */
        override fun onClickAction() {
            frag.viewModel.refresh()
        }
    }

    companion object {

        const val INITIAL_STATE = 0
    }
}
