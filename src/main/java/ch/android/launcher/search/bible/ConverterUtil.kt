package ch.android.launcher.search.bible

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AdapterFactory
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.Moshi.Builder as AdapterRegistryBuilder
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * The registry is built once, on first use, and shared by every jsonToObject call.
 */
val moshiBuilder: AdapterRegistry by lazy {
    val builder = AdapterRegistryBuilder()
    builder.add(AdapterFactory())
    builder.build()
}

/**
 * The reified T lets the adapter class be taken from the type argument at the call site.
 */
inline fun <reified T> AdapterRegistry.jsonToObject(json: String): T? =
    adapter<T>(T::class.java, JsonUtil.NO_ANNOTATIONS).fromJson(json)

inline fun <reified T> String.jsonToObject(): T? = moshiBuilder.jsonToObject<T>(this)
