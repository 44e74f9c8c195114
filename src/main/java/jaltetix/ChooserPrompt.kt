package jaltetix

/** The hint shown over the system home chooser, telling which entry to pick: LauncherHelper's chooser overlay. */
object ChooserPrompt {
    @JvmField
    val textHelper = LauncherHelper.ALPHA
}
