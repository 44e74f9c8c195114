package ch.android.launcher.search.variant.models

/** Block 4: the news header state (hidden, failed with [failureText], or news available). */
data class NewsStateItem(
    override val hideBlock: Boolean = false,
    val apiFailure: Boolean = false,
    val failureText: String? = null,
    val newsAvailable: Boolean = false
) : BaseSearchItem(hideBlock)
