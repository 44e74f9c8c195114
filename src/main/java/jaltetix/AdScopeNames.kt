package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The ad code's coroutine scope (TaggedRunnable names its type AdBannerScope, the banner binding AdScope). */
open class AdBannerScope(override val coroutineContext: CoroutineContext) : CoroutineScope

class AdScope(coroutineContext: CoroutineContext) : AdBannerScope(coroutineContext)
