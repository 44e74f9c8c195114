package jaltetix

/** A preference that refreshes what it shows when its settings screen resumes (written from its implementors). */
interface PreferenceMarker {
    fun onResume()
}
