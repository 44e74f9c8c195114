package jaltetix

import androidx.lifecycle.ViewModel

/**
 * Written from its callers: the type of `viewModel` in BaseViewBindingActivity and
 * BaseBindingFragment3 (both answer null); the first commit declares it nowhere.
 */
abstract class BaseViewModel : ViewModel()
