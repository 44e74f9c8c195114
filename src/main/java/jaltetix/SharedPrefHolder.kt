package jaltetix

import android.content.SharedPreferences

/** Holds the preferences a repository reads. */
class SharedPrefHolder(val sharedPref: SharedPreferences)
