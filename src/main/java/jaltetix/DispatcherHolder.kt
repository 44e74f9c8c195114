package jaltetix

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the home-screen item jobs refresh the launcher on. */
object DispatcherHolder {
    @JvmStatic val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
