package jaltetix

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.FutureTask

// The process-wide singleton holder and its helpers, written from SunWindowHelper (its subclass,
// one variant per held class) and the classes that hold a SunWindowHelper: only what they use.

/** Holds one instance per process, made from the first argument by [creator]. */
open class IconPackManagerFactory(creator: (Any?) -> Any?) {
    private var creator: ((Any?) -> Any?)? = creator

    @Volatile
    private var instance: Any? = null

    open fun getInstance(context: Any?): Any? {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!.invoke(context).also {
                instance = it
                creator = null
            }
        }
    }
}

/** Wraps the constructor references a singleton holder makes its instance with. */
object FunctionCasts {
    /** The constructor run with the application context of the context it is given. */
    @JvmStatic
    fun asFunction(constructor: Any): (Any?) -> Any? {
        @Suppress("UNCHECKED_CAST")
        val create: (Any?) -> Any? = if (constructor is ValueMapper) constructor::invoke else constructor as (Any?) -> Any?
        return { context -> create((context as Context).applicationContext) }
    }

    /** The function run on the main thread; a caller on another thread waits for it. */
    @JvmStatic
    fun checkFunction(function: (Any?) -> Any?): (Any?) -> Any? = { argument ->
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function(argument)
        } else {
            val task = FutureTask { function(argument) }
            Handler(Looper.getMainLooper()).post(task)
            task.get()
        }
    }
}

/** `::ConfigDefaults` (SunWindowHelper variant 1). */
object VariantOneConstructor : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = ConfigDefaults(context as Context)
}

/** `::AppRegistry` (SunWindowHelper variant 2). */
object VariantTwoConstructor : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = AppRegistry(context as Context)
}

/** `::ColorResolverRegistry` (SunWindowHelper variant 3). */
object ColorResolverRegistryConstructor : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = ColorResolverRegistry(context as Context)
}
