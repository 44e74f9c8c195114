package jaltetix

/** The app's preference store, read and written by key from code that holds no context. */
object DataStoreManager : PreferenceStore {
    @JvmStatic suspend fun readString(key: String, defValue: String?): String? = getString(key, defValue)

    @JvmStatic suspend fun readInt(key: String, defValue: Int): Int = getInt(key, defValue)

    @JvmStatic fun writeString(key: String, value: String?) = putString(key, value)

    @JvmStatic fun writeInt(key: String, value: Int) = putInt(key, value)
}

/** Another name Kotlin callers use for the same store. */
typealias Preferences2 = DataStoreManager
