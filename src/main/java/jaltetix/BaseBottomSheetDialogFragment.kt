package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet base written from its subclass (PrivateSpaceExitBottomSheet): holds the binding from onCreateView to onDestroyView. */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: B? = null

    val binding: B
        get() = _binding!!

    abstract fun getDataBinding(): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getDataBinding()
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}

/** The screen the private-space exit sheet finishes (OnboardingActivity's PrivateSpaceExitListener). */
interface ExitHost {
    val activity: android.app.Activity

    fun finish()
}
