/*
 * Fills the inherited items store from a list of TypeAttributeEntry objects, keying each by the
 * index FACTORY gives its class; storage grows from a one-element map to a sparse list. A
 * non-entry element throws ClassCastException.
 */
package jaltetix

class AttributeSet2(list: List<*>) : ItemCollection2() {


    companion object {
        val FACTORY = TypeAttributesCompanion()

    val EMPTY: AttributeSet2 = AttributeSet2(emptyList<Any>())
}

    init {
        for (co in list) {
            co as TypeAttributeEntry
            val key = co::class
            val index = FACTORY.index(key)
            val size = items.size()

            if (size == 0) {
                items = OneElementArrayMap<Any>(co, index)
            } else if (size == 1) {
                val existing = items as OneElementArrayMap<*>
                val existingIndex = existing.index
                // With the same index as the lone stored entry, the new entry replaces it and
                // storage stays a one-element map.
                if (existingIndex == index) {
                    items = OneElementArrayMap<Any>(co, index)
                    continue
                }
                items = SparseObjectList<Any>()
                items.set(existingIndex, existing.value)
            }
            items.set(index, co)
        }
    }
}
