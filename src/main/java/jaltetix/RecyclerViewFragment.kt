/*
 * Base fragment that inflates layoutId and, once the view exists, gives subclasses the R.id.list
 * RecyclerView through onRecyclerViewCreated; subclasses may override layoutId with another
 * layout.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R

abstract class RecyclerViewFragment : Fragment() {

    open val layoutId: Int = R.layout.preference_insettable_recyclerview
        get() = field

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The container is asserted non-null, so a missing parent throws; attachToRoot is false
        // because the fragment attaches the view itself.
        val view: View? =
            LayoutInflater.from(container!!.context).inflate(
                layoutId, container, false
            )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: RecyclerView? = view.findViewById<RecyclerView>(R.id.list)
        // A layout without R.id.list skips the callback silently.
        if (list != null) {
            onRecyclerViewCreated(list)
        }
    }

    abstract fun onRecyclerViewCreated(recyclerView: RecyclerView)
}
