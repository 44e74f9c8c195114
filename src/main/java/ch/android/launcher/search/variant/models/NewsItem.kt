package ch.android.launcher.search.variant.models

/** One news article below the blocks; [targetUrl] opens it. */
data class NewsItem(
    val title: String?,
    val imageUrl: String?,
    val provider: String?,
    val targetUrl: String?,
    val updatedTime: String?,
    val providerIconUrl: String?
) : BaseSearchItem()
