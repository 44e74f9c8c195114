package jaltetix

import android.content.Context

/** The icon packs: the launcher's own icons first, then the installed icon themes (LauncherHelper.loadAppsWithTheme); the chosen one is LawnchairPrefs.iconPack. */
class IconPackManager(private val context: Context) {
    fun getPacks(): ArrayList<ResultHolder3> =
        LauncherHelper.loadAppsWithTheme(context).mapTo(ArrayList()) { pack -> ResultHolder3(pack.name, pack.packageName) { pack.icon } }

    fun getCurrentPack(): ResultHolder3 = getPacks().let { packs -> packs.firstOrNull { it.packageName == ViewUtils2.getPrefs(context).iconPack } ?: packs[0] }

    object INSTANCE {
        private var manager: IconPackManager? = null

        fun getInstance(context: Context) = manager ?: IconPackManager(context.applicationContext).also { manager = it }
    }
}
