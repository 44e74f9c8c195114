package jaltetix

/** The preference store under the name the chooser prompts cast it to. */
typealias AppPreferences2 = AppPreferences
