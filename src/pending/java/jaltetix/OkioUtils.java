/*
 * Byte-level helpers over a chain of buffer segments. They match a byte run that may cross
 * segments, read one line ending in either LF or CR LF, and pick which of several options the
 * buffer starts with by walking a trie. selectPrefix treats a return to the head segment as the
 * end of the data.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public abstract class OkioUtils {
    /**
     * The sixteen lowercase hex digit characters as UTF-8 bytes, indexable by a nibble value 0 to
     * 15.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(CharsetHolder.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1] through bytes[bytesLimit - 1] against the data from pos onward, so
     * bytes[0] counts as already matched; bytesLimit 3 checks two bytes. The chain must hold
     * enough bytes, or checkNotNull throws on a missing next segment.
     */
    public static final boolean segmentMatches(BufferSegment segment, int pos, byte[] bytes, int bytesLimit) {
        int limit = segment.limit;
        byte[] data = segment.data;
        for (int index = 1; index < bytesLimit; index++) {
            if (pos == limit) {
                segment = segment.next;
                Intrinsics.checkNotNull(segment);
                pos = segment.pos;
                limit = segment.limit;
                data = segment.data;
            }
            if (data[pos] != bytes[index]) {
                return false;
            }
            pos++;
        }
        return true;
    }

    /**
     * newline is the offset of the line feed. For ab followed by CR LF, newline is 3 and the byte
     * before it is 13, so ab is read and both terminator bytes are skipped. For ab followed by LF
     * alone, newline is 2, so two bytes are read and one is skipped.
     */
    public static final String readLineSegment(Buffer2 buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // The newline > 0 test keeps getByte from reading offset -1 when the line is empty.
        if (newline > 0 && buffer.getByte(newline - 1) == 13) {
            String string = buffer.readString(newline - 1, CharsetHolder.UTF_8);
            buffer.skip(2L);
            return string;
        }
        String string2 = buffer.readString(newline, CharsetHolder.UTF_8);
        buffer.skip(1L);
        return string2;
    }

    // Walks the options trie across the buffer's segments. Returns the matched option,
    // -1 when nothing matches, or -2 for a match cut off by the end of the data when requested.
    public static final int selectPrefix(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        BufferSegment head = buffer.head;
        int truncated = -2;
        if (head == null) {
            return !selectTruncated ? -1 : truncated;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        BufferSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigate: while (true) {
            // Each node starts with two ints: scanOrSelect, then the option index matched by the
            // bytes consumed so far, or -1 for none.
            int prefixPos = triePos + 1;
            int[] trie = options.trie;
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixPos];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // A negative value -n means n bytes that must all match in order, followed by one
                // next step. For -3 at triePos 0, the bytes are trie[2] to trie[4] and the next
                // step is trie[5].
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int current = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (current != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                // The data ran out partway through a scan, which is the truncated
                                // case.
                                break navigate;
                            }
                            // Reaching head again after a completed scan ends the data. The loop
                            // still visits the next node to pick up its prefix index before it
                            // stops.
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                nextPos = pos + 1;
                int current = data[pos] & 0xff;
                // A non-negative n lists n candidate bytes followed by their n next steps. With n
                // 2 at triePos 0, the bytes are trie[2] and trie[3], and a match on trie[3] takes
                // its step from trie[5].
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (current == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is the chosen option index. A negative step is the negated trie
            // position of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
