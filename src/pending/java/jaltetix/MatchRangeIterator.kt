/*
 * Yields the ranges between matches of a sequence, split-style: each range runs from the end of
 * one match to the start of the next, and the last runs to the end of input. Each range is
 * computed lazily by hasNext or next, and state caches it until next consumes it.
 */
package jaltetix

private class MatchRangeIterator(private val sequence: MatchSequence) : Iterator<IntRange> {
    /**
     * The start index is clamped into 0..input.length.
     */
    private var searchIndex = sequence.startIndex.coerceAtLeast(0).coerceAtMost(sequence.input.length)

    private var nextRange: IntRange? = null
    private var start = searchIndex
    private var matchCount = 0
    private var state =
        -1  // -1 means not computed yet, 0 means no more ranges, 1 means nextRange holds the next range

    private fun computeNext() {
        sequence.run {
            if (searchIndex < 0) {
                state = 0
                nextRange = null
            } else {
                val match =
                    if (limit > 0 && ++matchCount >= limit || searchIndex > input.length) null else sequence.nextMatch(
                        input,
                        searchIndex
                    )

                if (match == null) {
                    // The final range runs to the last index, and searchIndex -1 makes the
                    // following computation report the end.
                    nextRange = IntRange(start, input.lastIndex)
                    searchIndex = -1
                } else {
                    val (index, length) = match
                    nextRange = start until index
                    start = index + length
                    // An empty match moves the search one character ahead so the same position
                    // isn't matched forever; for "a,b" split at "," the ranges are 0..0 and 2..2.
                    searchIndex = start + (if (length == 0) 1 else 0)
                }

                state = 1
            }
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}
