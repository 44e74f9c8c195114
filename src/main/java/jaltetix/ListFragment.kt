/*
 * Shows a wallpaper list: takes a view-model factory from the host activity, gets the shared
 * WallpaperViewModel, binds title and adapter, wires the back button and category observer, then
 * starts loading data.
 */
package jaltetix

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import jaltetix.BitmapLoader as IndexedProvider
import jaltetix.WallpaperListAdapter
import jaltetix.ClickHandler3 as ActionDispatcher
import jaltetix.CoroutineDispatchers.dispatcherMain
import jaltetix.ObserverCallback

class ListFragment : BaseBindingFragment2<ListBinding>() {
    lateinit var viewModelFactory: ViewModelCreatorFactory

    override fun getDataBinding(): ListBinding = ListBinding.inflate(layoutInflater)

    private val adapter by lazy(IndexedProvider(this, 5))
    lateinit var viewModel: WallpaperViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).findFactory(false)?.let {
            viewModelFactory = it.createRegistry()
        }
        // Scoped to the activity, so its fragments share one view model; viewModelFactory must be
        // set first, since reading an unset lateinit throws.
        viewModel = ViewModelProvider(activity as AppCompatActivity, viewModelFactory)[WallpaperViewModel::class.java]
        // Title and adapter are bound only when adState is non-null.
        viewModel.adState?.run {
            binding.title.text = primaryLookup.value
            binding.recyclerView.adapter = adapter as WallpaperListAdapter
        }
        binding.backButton.setOnClickListener(ActionDispatcher(this, 29))
        observeViewLifecycle(this, viewModel.categoryLiveData, ObserverCallback(this, 1))

        // Runs in viewModelScope, so loading follows the view model's lifetime, not the view's.
        viewModel.viewModelScope.launch(dispatcherMain) { viewModel.loadData() }
    }

    companion object {
        internal const val INITIAL_STATE = 0
    }
}
