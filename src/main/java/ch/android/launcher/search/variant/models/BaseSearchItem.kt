package ch.android.launcher.search.variant.models

/**
 * A block of the search screen's home list (hot words, history, flavour, recent apps, news).
 * [hideBlock] keeps the block's place while it has nothing to show.
 */
abstract class BaseSearchItem(open val hideBlock: Boolean = false)
