package jaltetix

/** Names a custom icon: the icon pack, the entry in it, and its kind (ItemDataProvider's icon members). */
data class ComponentKey2(val packPackageName: String, val name: String, val type: Any)
