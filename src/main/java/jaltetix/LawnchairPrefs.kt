package jaltetix

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.Utilities

/** The launcher's settings, kept in the launcher's shared preferences. */
class LawnchairPrefs(context: Context) {
    val sharedPrefs: SharedPreferences = Utilities.getPrefs(context)
}
