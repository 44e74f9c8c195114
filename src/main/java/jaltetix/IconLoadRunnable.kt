package jaltetix

import ch.android.launcher.iconpack.EditIconActivity

/** Shows one icon of an icon pack in the icon editor (kind 1: SwitchCallback case 9 posts it for each of a pack's first icons). */
class IconLoadRunnable(
    private val activity: EditIconActivity,
    private val entry: WeatherIconBase,
    private val pack: IconSource2,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 1) activity.showPackIcon(entry)
    }
}
