package jaltetix

/** One int launcher setting stored under [key] (0 = unset), e.g. the app drawer's column count "numColsDrawer". */
class GridPreferenceHolder(val prefs: LawnchairPrefs, val key: String) {
    var size: Int
        get() = prefs.sharedPrefs.getInt(key, 0)
        set(value) = prefs.sharedPrefs.edit().putInt(key, value).apply()
    var count: Int get() = size; set(value) { size = value }

    fun displayValue() = size
}
