package jaltetix

/** Joins a screen name and an action into one analytics event name. */
object EventNameBuilder {
    @JvmStatic
    fun build(screen: String, action: String): String = "${screen}_$action"
}
