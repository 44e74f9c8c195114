package ch.android.launcher.search.bible

import jaltetix.AdapterFactory
import jaltetix.AdapterRegistry
import jaltetix.AdapterRegistryBuilder
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * The registry is built once, on first use, and shared by every jsonToObject call.
 */
val moshiBuilder: AdapterRegistry by lazy {
    val builder = AdapterRegistryBuilder(2)
    builder.add(AdapterFactory(6))
    AdapterRegistry(builder)
}

/**
 * The reified T lets the adapter class be taken from the type argument at the call site.
 */
inline fun <reified T> AdapterRegistry.jsonToObject(json: String): T? =
    adapter(T::class.java, JsonUtil.NO_ANNOTATIONS).fromJson(json)

inline fun <reified T> String.jsonToObject(): T? = moshiBuilder.jsonToObject<T>(this)
