package jaltetix

import android.content.Context

/** Lazy values of a context by kind: 20 = whether the Sesame app is installed (SesameIntegrationPreference). */
object LazyFactory {
    @JvmStatic
    fun create(context: Context, kind: Int): Lazy<Any> = lazy {
        when (kind) {
            20 -> SearchProviderUtils.isAvailable(context)
            else -> error("kind $kind")
        }
    }
}
