package jaltetix

import java.util.concurrent.CopyOnWriteArrayList


/** The analytics backends whose cached values ([CacheBackend.clear]) depend on the type tags. */
class CacheRegistry {
    val caches: MutableList<CacheBackend> = CopyOnWriteArrayList()

    companion object {
        @JvmField val instance = CacheRegistry()
    }
}

/** The hot-words module's entry; its config is [HotwordsConfigLoader]'s. */
internal object HotwordsManager {
    fun instance() = HotwordsConfigLoader
}
