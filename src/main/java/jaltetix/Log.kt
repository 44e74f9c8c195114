package jaltetix

/** Debug log of the home-screen jobs. */
object Log {
    @JvmStatic fun print(tag: String, vararg values: Any?) {
        android.util.Log.d(tag, values.joinToString())
    }
}
