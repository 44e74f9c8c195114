package jaltetix

/** Helpers app code calls under this name. */
object Launcher2 {
    /** A new trackers' event named [name]. */
    @JvmStatic fun newEvent(name: String?) = ComponentInfo(name)

    @JvmStatic fun createInfo(name: String?) = newEvent(name)
}
