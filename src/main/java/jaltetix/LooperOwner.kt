package jaltetix

import android.os.Handler
import android.os.Looper

/** A handler bound to the [looper] its owner's calls must run on (AppUtils.checkLooperThread). */
open class LooperOwner(looper: Looper) : Handler(looper)
