package jaltetix

/** Looks up the [HomeTool] an API brand name stands for. */
object ApiConfigFactory {
    @JvmStatic
    fun get(name: String): HomeTool? = HomeTool.values().firstOrNull { it.value == name }
}
