package jaltetix

/** Collection helpers the decompiled callers reach as static members (AppSearchTask, ClickHandler2). */
object CollectionUtils2 {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** Kotlin's joinToString: a null prefix or postfix is none (the last argument is the caller's default mask). */
    @JvmStatic
    fun <T> joinToString(items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, defaults: Int): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

/** Adds to a collection the elements a per-profile pass collected (AppSearchTask: the mapped apps, then the list they join). */
object MutableCollections {
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = destination.addAll(elements)
}

/** The same helper as [MutableCollections] under the name DispatchRunnable5 (case 19) calls. */
object IterableUtils {
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, destination: MutableCollection<in T>): Boolean = MutableCollections.addAll(elements, destination)
}
