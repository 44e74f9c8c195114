package jaltetix

import androidx.lifecycle.ViewModel

/** View-model base that BaseViewBindingActivity and BaseBindingFragment3 name (written from those callers; they call no member). */
abstract class BaseViewModel : ViewModel()
