package jaltetix

import androidx.lifecycle.ViewModel

/** View model type the binding bases name (BaseViewBindingActivity, BaseBindingFragment3); written from them. */
abstract class BaseViewModel : ViewModel()
