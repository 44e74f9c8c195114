package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.welrovan.android.radarhome.domain.models.LastLocation

/**
 * The radar home tabs' fragment base (written from its subclasses): holds the data binding from
 * onCreateView to onDestroyView and ties observers to the view's lifecycle.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    private var dataBinding: ViewDataBinding? = null

    abstract fun createBinding(): ViewDataBinding

    @Suppress("UNCHECKED_CAST")
    fun getBinding(): B = dataBinding as B

    /** The binding, under the name the radar tab reads it by. */
    val binding: B
        @JvmName("binding") get() = getBinding()

    open fun shouldShowBackButton() = true

    open fun isStandalone() = true

    open val viewModel: ViewModel? get() = null

    /** Told when the shown place changes (the previous place, the new one). */
    open fun onLocationChanged(location: LastLocation?, selectedLocation: LastLocation?) {}

    /**
     * The radar home's view model, whose last place DispatchFunction2 case 18 passes on (nothing
     * constructs that kind); the base has none, so a subclass that observes places overrides it.
     */
    open fun getHomeViewModel(): RadarHomeViewModel =
        throw UnsupportedOperationException("no radar home view model in " + javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding().also { dataBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }

    fun <T> observeLiveData(data: LiveData<T>, observer: Observer<in T>) = data.observe(viewLifecycleOwner, observer)

    companion object {
        /** DispatchFunction2 case 18's flag. */
        const val DEFAULT_VALUE = 0
    }
}
