package jaltetix

/** Hears the text of a voice search. */
fun interface VoiceSearchListener {
    fun onVoiceSearchResult(text: String)
}
