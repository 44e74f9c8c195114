package jaltetix

import android.content.Context

/** The app's preference store as the launcher and settings code see it; [store] is the same store. */
interface AppPreferences : PreferenceStore {
    val store: PreferenceStore get() = this

    fun getPreferences(): PreferenceStore = store

    companion object : AppPreferences {
        @JvmStatic fun getInstance(context: Context): AppPreferences = AppComponents.getInstance(context).preferences

        @JvmStatic fun from(context: Context): AppPreferences = getInstance(context)

        @JvmStatic fun preferenceStore(): PreferenceStore = this
    }
}
