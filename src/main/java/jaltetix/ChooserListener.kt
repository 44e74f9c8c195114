package jaltetix

/** Told when the home chooser prompt is shown and dismissed (HomeChooserController.chooserListener). */
interface ChooserListener {
    fun chooserShown()

    fun chooserDismissed()
}
