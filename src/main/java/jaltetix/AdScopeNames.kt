package jaltetix

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

// The renamed kotlinx-coroutines members that AdBannerHelper builds its scope and its load lock with
// (written from that caller; only the members it calls).

/** The scope factory: a scope over the given context. */
object Bp1 {
    @JvmStatic fun a(context: CoroutineContext): AdScope = AdScope(context)
}

/** The context helpers: a supervisor job, and the sum of two contexts. */
object Wa0 {
    @JvmStatic fun c(): Job = SupervisorJob()

    @JvmStatic fun S(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

/** The dispatcher the ad scope runs on: the main thread, where ad views are touched. */
object Qv0 {
    @JvmField val a: CoroutineDispatcher = Dispatchers.Main
}

/** The lock factory: a new, unlocked mutex. */
object aI1 {
    @JvmStatic fun a(): Mutex = Mutex()
}

/** The ad code's coroutine scope (TaggedRunnable names its type AdBannerScope, the banner binding AdScope). */
open class AdBannerScope(override val coroutineContext: CoroutineContext) : CoroutineScope

class AdScope(coroutineContext: CoroutineContext) : AdBannerScope(coroutineContext)
