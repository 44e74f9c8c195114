package jaltetix

/** The typed text ([title]) offered as a web address ([url]) to open, copy, share or edit. */
data class TextAction(@JvmField val title: String, @JvmField val url: String)

interface TextActionListener {
    fun onEditClick(textAction: TextAction)
    fun onUrlClick(textAction: TextAction)
    fun onCopyClick(textAction: TextAction)
    fun onShareClick(textAction: TextAction)
}
