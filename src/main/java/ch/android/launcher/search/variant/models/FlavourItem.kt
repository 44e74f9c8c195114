package ch.android.launcher.search.variant.models

/**
 * Block 2: the flavour card (the verse of the day, deep link scheme "biblehome"): its text
 * ([image]), reference ([dateTime]), share text, and the loaded model ([ad], also the [metadata] its deep link is made from); or loading / failure.
 */
data class FlavourItem(
    val image: String? = null,
    val dateTime: String? = null,
    val shareContent: String? = null,
    val ad: Any? = null,
    val loading: Boolean = false,
    val apiFailure: Boolean = false,
    val failureText: String? = null,
    override val hideBlock: Boolean = false,
    val metadata: Any? = ad,
    val desc: String? = null,
    val scheme: String = "biblehome"
) : BaseSearchItem(hideBlock)
