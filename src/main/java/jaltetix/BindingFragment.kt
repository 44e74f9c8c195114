package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

/** Fragment base written from its callers (`AlertListFragment`): holds the binding from onCreateView to onDestroyView. */
abstract class BindingFragment<T : ViewBinding> : Fragment() {
    private var _binding: T? = null

    val binding: T
        get() = _binding!!

    /** The binding (AlertListFragment's name); by default the one createBinding gives. */
    open fun inflateBinding(): T = createBinding()

    open fun isToolbarHidden(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** The binding (the radar settings screen's name); a subclass gives it under one of the two names. */
    open fun createBinding(): T = throw IllegalStateException("${javaClass.simpleName} gives no binding")

    open fun isFullscreen(): Boolean = true

    /** Whether the screen offers an options menu (the hourly tab answers false). */
    open fun isOptionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(isOptionEnabled())
    }

    /** Whether the screen keeps its own toolbar (the widget gallery answers false). */
    open fun isToolbarEnabled(): Boolean = true

    /** Told when the toolbar's back arrow is tapped, before the activity goes back. */
    open fun onBackClicked() {}

    /** The page's view model, shared with the minus-one page (ClickDispatcher's flags). */
    @JvmField val viewModelLazy: Lazy<RadarHomeViewModel> = activityViewModels()

    /** Told by ClickDispatcher's action and dismiss kinds. */
    open fun onActionClicked() {}

    open fun onDismissClicked() {}

    /** The toolbar's back arrow tells [onBackClicked] and goes back; its right icons show only when asked. */
    fun setupToolbar(toolbar: AppToolBarBinding, showRightIcon: Boolean, enableToggleIcon: Boolean) {
        toolbar.arrowIcon.setOnClickListener(ClickDispatcher(this, 1))
        toolbar.ivActionIcon.visibility = if (showRightIcon) View.VISIBLE else View.GONE
        toolbar.ivActionAlert.visibility = if (enableToggleIcon) View.VISIBLE else View.GONE
    }

    companion object {
        const val clinitMarker = 0
    }
}
