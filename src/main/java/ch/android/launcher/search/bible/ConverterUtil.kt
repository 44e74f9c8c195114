/*
 * Provides one lazily built Moshi instance with Kotlin reflection support, plus reified helpers
 * that parse a JSON string into the given type, or null.
 */
package ch.android.launcher.search.bible

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

val moshiBuilder: Moshi by lazy {
    val builder = Moshi.Builder()
    builder.add(KotlinJsonAdapterFactory())
    builder.build()
}

inline fun <reified T> Moshi.jsonToObject(json: String): T? =
    adapter<T>(T::class.java, Util.NO_ANNOTATIONS).fromJson(json)

inline fun <reified T> String.jsonToObject(): T? = moshiBuilder.jsonToObject<T>(this)
