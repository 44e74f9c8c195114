package jaltetix

/** String helpers the decompiled callers reach as static members. */
object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** Whether the app's scheme (first) is the given one (second). */
    @JvmStatic
    fun matches(scheme: String, other: String): Boolean = scheme == other

    @JvmStatic
    fun replace(ignoreCase: Boolean, text: String, oldValue: String, newValue: String): String =
        text.replace(oldValue, newValue, ignoreCase)
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** The text with surrounding whitespace clipped (SearchLocation's titles; the flags are the caller's trim mask). */
    @JvmStatic
    fun clip(flags: Int, text: String, ignoreCase: Boolean): String = text.trim()

    @JvmStatic
    fun isEqual(text: String?, other: String?): Boolean = text == other

    /** Kotlin's substringAfterLast(delimiter, missingDelimiterValue), as Java callers pass it. */
    @JvmStatic
    fun substringAfterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The text without the separator's characters at its end (a joined list's trailing separators). */
    @JvmStatic
    fun trimSeparator(separator: String, text: String): String = text.trimEnd(*separator.toCharArray())
}
