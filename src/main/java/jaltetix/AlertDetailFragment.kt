package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.android.launcher3.R

/**
 * The alert detail over the list (written from `AlertListFragment.openAlertDetail`): the alert of the
 * "alert" argument, read from the store, with its headline, times, description and instruction.
 */
class AlertDetailFragment : Fragment() {
    val viewModel: AlertListViewModel by activityViewModels { alertListComponent!!.factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAlertDetailBinding.inflate(inflater, container, false).root

    /** The view's data binding, if any (DispatchFunction2 case 25 reads it; nothing constructs that kind). */
    fun getBinding(): Any? = view?.let { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.alertState.observe(viewLifecycleOwner) { alert ->
            if (alert == null) return@observe
            view.findViewById<TextView>(R.id.alertHeadline).text = alert.title
            view.findViewById<TextView>(R.id.alertTimes).text = listOfNotNull(alert.timings, alert.location).joinToString(" · ")
            view.findViewById<TextView>(R.id.alertDescription).text = alert.description
            view.findViewById<TextView>(R.id.alertInstruction).text = alert.instruction
        }
        arguments?.getString("alert")?.let { viewModel.loadAlert(view.context.applicationContext, it) }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        /** DispatchFunction2 case 25's name for the flag (nothing constructs that kind). */
        const val DEFAULT_VALUE = 0
    }
}
