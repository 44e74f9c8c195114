/*
 * Builds one Moshi with Kotlin reflection adapters on first use; every later getMoshi returns that
 * same instance.
 */
package jaltetix

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's one Moshi instance. */
object MoshiProvider {
    private val instance: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    @JvmStatic fun getMoshi(): Moshi = instance
}
