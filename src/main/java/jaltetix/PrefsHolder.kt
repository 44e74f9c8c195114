package jaltetix

import android.content.Context

/** The launcher model's access to the app's preference store. */
object PrefsHolder {
    @JvmStatic fun getInstance(context: Context): AppComponents = AppComponents.getInstance(context)
}
