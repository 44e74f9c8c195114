package jaltetix

/**
 * A colour resolver of the colour engine, made by the registry from its [config] (key and
 * arguments). Stored as text in the form "class|argument|...", which the registry reads back.
 */
abstract class ColorScheme2(val config: TypeSpec) {
    abstract fun resolveColor(): Int

    /** Whether the colour is one the user picked (the colour picker then opens on its custom page). */
    open fun isCustom(): Boolean = false

    override fun toString(): String = (listOf(javaClass.name) + config.args).joinToString("|")
}
