package jaltetix

import ch.android.launcher.LawnchairApp

/** Holds the hot-words loader's request handler, made on first use. */
class DataHolder(val kind: Int) {
    val delegate: Lazy<ClientRequestHandler> = lazy { ClientRequestHandler(HotwordClientImpl(LawnchairApp.instance)) }
}
