package jaltetix

import android.content.Context
import android.content.Intent
import com.android.launcher3.R

/** The icon packs: the launcher's own icons first, then the installed apps that offer an icon pack; the chosen one is LawnchairPrefs.iconPack. */
class IconPackManager(private val context: Context) {
    fun getPacks(): ArrayList<ResultHolder3> {
        val pm = context.packageManager
        val packs = arrayListOf(ResultHolder3(context.getString(R.string.theme_default), "") { context.applicationInfo.loadIcon(pm) })
        pm.queryIntentActivities(Intent(ACTION_ICON_PACK), 0).map { it.activityInfo.applicationInfo }.distinctBy { it.packageName }
            .sortedBy { it.loadLabel(pm).toString() }
            .mapTo(packs) { app -> ResultHolder3(app.loadLabel(pm).toString(), app.packageName) { app.loadIcon(pm) } }
        return packs
    }

    fun getCurrentPack(): ResultHolder3 = getPacks().let { packs -> packs.firstOrNull { it.packageName == ViewUtils2.getPrefs(context).iconPack } ?: packs[0] }

    object INSTANCE {
        private var manager: IconPackManager? = null

        fun getInstance(context: Context) = manager ?: IconPackManager(context.applicationContext).also { manager = it }
    }

    companion object {
        /** The action icon-pack apps declare for launchers. */
        const val ACTION_ICON_PACK = "org.adw.launcher.THEMES"
    }
}
