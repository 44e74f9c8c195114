package jaltetix

/** The app's settings store: the same preferences as [AppPreferences] (companion calls included). */
typealias AppSettings = AppPreferences
