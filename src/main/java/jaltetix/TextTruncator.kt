package jaltetix

/** Cuts a text to at most the given number of characters. */
object TextTruncator {
    @JvmStatic
    fun truncate(maxLength: Int, text: String?): String? = text?.take(maxLength)
}
