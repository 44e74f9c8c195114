package jaltetix

/** Names a custom icon: the icon pack, the entry in it, and its kind (ItemDataProvider's icon members). */
data class ComponentKey2(val packPackageName: String, val name: String, val type: Any) {
    companion object {
        /** The key its toString gave (the icon editor's answer). */
        fun parse(text: String): ComponentKey2? =
            Regex("""ComponentKey2\(packPackageName=(.*), name=(.*), type=(.*)\)""").matchEntire(text)?.destructured?.let { (pack, name, type) -> ComponentKey2(pack, name, type) }
    }
}
