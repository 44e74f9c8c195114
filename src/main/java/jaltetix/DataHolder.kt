package jaltetix

import ch.android.launcher.LawnchairApp

/** Holds the hot-words loader's service, made on first use. */
class DataHolder(val kind: Int) {
    val delegate: Lazy<HotwordsService> = lazy { HotwordsService(LawnchairApp.instance) }
}
