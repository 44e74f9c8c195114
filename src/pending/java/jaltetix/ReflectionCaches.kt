/*
 * Holds InstanceCache objects, each built with a function that wraps a Java Class in KClassImpl.
 * getKClass answers through primitiveCache for every class it is given.
 */
package jaltetix

object ReflectionCaches {

    private val primitiveCache: InstanceCache<KClassImpl<*>> =
        InstanceCache { jClass: Class<*> ->
            val kClass = KClassImpl(jClass)
            kClass
        }

    private val arrayCache: InstanceCache<KClassImpl<*>> =
        InstanceCache { jClass: Class<*> ->
            KClassImpl(jClass)
        }

    private val interfaceCache: InstanceCache<KClassImpl<*>> =
        InstanceCache { jClass: Class<*> ->
            KClassImpl(jClass)
        }

    init {
        // Created without being kept
        InstanceCache { jClass: Class<*> ->
            KClassImpl(jClass)
        }
    }

    private val nullableCache: InstanceCache<KClassImpl<*>> =
        InstanceCache { jClass: Class<*> ->
            KClassImpl(jClass)
        }

    /**
     * The cast is unchecked: because of type erasure, the generic parameter T is not verified at
     * runtime.
     */
    fun <T : Any> getKClass(jClass: Class<T>): KClassImpl<T> = primitiveCache[jClass] as KClassImpl<T>
}
