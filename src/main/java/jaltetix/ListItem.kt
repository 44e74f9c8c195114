package jaltetix

/** One row of ItemListAdapter (written from its callers): the layout it inflates (also its view type) and the binding variables set on it by id. */
class ListItem(@JvmField val viewType: Int, @JvmField val variables: Map<Int, Any?>? = null)
