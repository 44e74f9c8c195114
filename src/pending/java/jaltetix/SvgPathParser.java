/*
 * Serves four separate roles, fixed by the constructor and recorded in kind, that reuse the same
 * position, length, source and buffer fields with different meanings. As a path recorder it
 * appends command bytes and their float arguments to two growing arrays, and replay feeds them
 * back to another PathBuilder in the same order. As a text scanner it moves a cursor over a
 * trimmed string to read numbers, lengths, flags, quoted strings and tokens. As a bloom filter it
 * holds a bitmap, a usable bit count, a hash count and an MD5 digest. As a value list it flattens
 * slot arrays into one double array.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SvgPathParser implements PathBuilder {
    // Selects the role of this instance: 0 path recorder, 1 text scanner, 2 bloom filter, 3 value list.
    public final int kind;
    /**
     * Text cursor, recorded command count, usable bit count, or number of slots in use, depending
     * on the role.
     */
    public int position;
    public int length;
    public Serializable source;
    public Object buffer;

    /**
     * Value list role with two empty slots and two zeros; position 2 marks both slots in use, so
     * collectValues returns two zeros.
     */
    public SvgPathParser(int i) {
        this.kind = 3;
        this.position = 2;
        this.source = new Object[2];
        this.buffer = new double[2];
    }
    public SvgPathParser(ByteString4 bitmap, int padding, int hashCount) {
        this.kind = 2;
        // Padding must be 0 to 7. A non-empty bitmap needs at least one hash, and an empty bitmap
        // must have padding 0.
        if (padding < 0 || padding >= 8) {
            throw new IllegalArgumentException(HashUtils.concat("Invalid padding: ", padding));
        }
        if (hashCount < 0) {
            throw new IllegalArgumentException(HashUtils.concat("Invalid hash count: ", hashCount));
        }
        if (bitmap.size() > 0 && hashCount == 0) {
            throw new IllegalArgumentException(HashUtils.concat("Invalid hash count: ", hashCount));
        }
        if (bitmap.size() == 0 && padding != 0) {
            throw new IllegalArgumentException(HashUtils.concat("Expected padding of 0 when bitmap length is 0, but got ", padding));
        }
        this.source = bitmap;
        this.length = hashCount;
        // Usable bits are all bitmap bits less the padding: 3 bytes with padding 4 give 24 - 4 =
        // 20.
        this.position = (bitmap.size() * 8) - padding;
        try {
            // A missing MD5 provider surfaces as an unchecked RuntimeException that wraps the
            // original.
            this.buffer = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Missing MD5 MessageDigest provider: ", e);
        }
    }
    /**
     * Recorder role, with room for 8 commands and 16 floats; each array doubles when full.
     */
    public SvgPathParser() {
        this.kind = 0;
        this.position = 0;
        this.length = 0;
        this.source = new byte[8];
        this.buffer = new float[16];
    }
    /**
     * Text role. The input is trimmed first, so length counts only the trimmed characters, and a
     * null string throws NullPointerException from trim.
     */
    public SvgPathParser(String svgPath) {
        this.kind = 1;
        this.position = 0;
        this.length = 0;
        this.buffer = new NumberParser(0, 0, 0);
        this.source = svgPath.trim();
        this.length = ((String) this.source).length();
    }
    /**
     * Repeats the constructor's checks but fails with BloomFilterException. The catch passes each
     * Throwable on unchanged through sneakyThrow, so no throws clause is needed.
     */
    public static SvgPathParser createChecked(ByteString4 bits, int padding, int hashFunctionCount) {
        try {
            if (padding < 0 || padding >= 8) {
                throw new BloomFilterException(HashUtils.concat("Invalid padding: ", padding));
            }
            if (hashFunctionCount < 0) {
                throw new BloomFilterException(HashUtils.concat("Invalid hash count: ", hashFunctionCount));
            }
            if (bits.size() > 0 && hashFunctionCount == 0) {
                throw new BloomFilterException(HashUtils.concat("Invalid hash count: ", hashFunctionCount));
            }
            if (bits.size() == 0 && padding != 0) {
                throw new BloomFilterException(HashUtils.concat("Expected padding of 0 when bitmap length is 0, but got ", padding));
            }
            return new SvgPathParser(bits, padding, hashFunctionCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The first byte is the lowest, and masking with 0xff keeps negative bytes from
     * sign-extending. Bytes 1, 2 and then six zeros give 1 + 2 * 256 = 513. offset + 8 must fit
     * within the array.
     */
    public static long readLongLittleEndian(int offset, byte[] bytes) {
        long value = 0L;
        for (int i = 0; i < 8; i++) {
            value |= (bytes[offset + i] & 0xffL) << i * 8;
        }
        return value;
    }
    public final boolean isAtEnd() {
        return this.position == this.length;
    }
    /**
     * Advances one step and returns the character now under the cursor, or -1 once the end is
     * reached, where the cursor then stays. On "ab" from 0 this gives 'b' at 1, then -1 at 2, then
     * -1 with the cursor still at 2.
     */
    public final int nextChar() {
        if (this.position == this.length) {
            return -1;
        }
        int i = this.position + 1;
        this.position = i;
        if (i < this.length) {
            return ((String) this.source).charAt(this.position);
        }
        return -1;
    }
    public final void skipWhitespace() {
        while (this.position < this.length && isWhitespace(((String) this.source).charAt(this.position))) {
            this.position++;
        }
    }
    /**
     * Unlike nextChar, returns the character at the cursor and then advances; returns null at the
     * end.
     */
    public final Integer readCharCode() {
        if (this.position == this.length) {
            return null;
        }
        int i = this.position;
        this.position = i + 1;
        return Integer.valueOf((int) ((String) this.source).charAt(i));
    }
    public final boolean consumeChar(char c) {
        boolean matches = this.position < this.length && ((String) this.source).charAt(this.position) == c;
        if (matches) {
            this.position++;
        }
        return matches;
    }
    public final boolean consumeString(String str) {
        int length = str.length();
        // The bounds test runs first, so substring never reads past the end: with 2 characters
        // left, a 3-character str fails without moving.
        boolean matches = this.position <= this.length - length && ((String) this.source).substring(this.position, this.position + length).equals(str);
        if (matches) {
            this.position += length;
        }
        return matches;
    }
    /**
     * Whitespace is consumed either way. Returns true only when a comma was also consumed, and at
     * most one comma is.
     */
    public final boolean skipCommaWhitespace() {
        skipWhitespace();
        if (this.position == this.length) {
            return false;
        }
        if (((String) this.source).charAt(this.position) != ',') {
            return false;
        }
        this.position++;
        skipWhitespace();
        return true;
    }
    public final String readToken() {
        return readUntil(false, ' ');
    }
    /**
     * Needs a single or double quote at the cursor and scans to the next quote of the same kind.
     * On success it returns the text between the quotes and leaves the cursor after the closing
     * one. With no closing quote, the cursor goes back to the opening quote and null is returned.
     */
    public final String readQuotedString() {
        if (isAtEnd()) {
            return null;
        }
        int i = this.position;
        char charAt = ((String) this.source).charAt(i);
        if (charAt != '\'' && charAt != '\"') {
            return null;
        }
        for (int nextChar = nextChar(); nextChar != -1 && nextChar != charAt; nextChar = nextChar()) {
        }
        if (this.position == this.length) {
            this.position = i;
            return null;
        }
        int end = this.position++;
        return ((String) this.source).substring(i + 1, end);
    }
    /**
     * Returns null without moving if the cursor sits on separator, or on whitespace unless
     * ignoreWhitespace is set. Otherwise returns the run up to the stopping character and leaves
     * the cursor on it: readToken on "abc def" from 0 gives "abc" with the cursor at 3.
     */
    public final String readUntil(boolean ignoreWhitespace, char separator) {
        if (isAtEnd()) {
            return null;
        }
        char charAt = ((String) this.source).charAt(this.position);
        if ((!ignoreWhitespace && isWhitespace(charAt)) || charAt == separator) {
            return null;
        }
        int i = this.position;
        for (int nextChar = nextChar(); nextChar != -1 && nextChar != separator && (ignoreWhitespace || !isWhitespace(nextChar)); nextChar = nextChar()) {
        }
        return ((String) this.source).substring(i, this.position);
    }
    /**
     * NaN means no number was found and the cursor stays put; otherwise the cursor jumps to the
     * end position the NumberParser recorded.
     */
    public final float readFloat() {
        float value = ((NumberParser) this.buffer).parseNumber(this.position, this.length, (String) this.source);
        if (!Float.isNaN(value)) {
            this.position = ((NumberParser) this.buffer).endPosition;
        }
        return value;
    }
    /**
     * With no recognised unit the number is taken as px: "12%" gives 12 percent, "12" gives 12 px,
     * and "12q" gives 12 px with the cursor left on q.
     */
    public final Length readLength() {
        float readFloat = readFloat();
        if (Float.isNaN(readFloat)) {
            return null;
        }
        LengthUnit readUnit = readUnit();
        return readUnit == null ? new Length(readFloat, LengthUnit.px) : new Length(readFloat, readUnit);
    }
    /**
     * '%' takes one character. Any other unit needs two remaining characters, which are lowercased
     * with Locale.US and matched to a LengthUnit constant name, so "PX" gives px. An unknown pair
     * returns null and leaves the cursor in place.
     */
    public final LengthUnit readUnit() {
        if (isAtEnd()) {
            return null;
        }
        if (((String) this.source).charAt(this.position) == '%') {
            this.position++;
            return LengthUnit.percent;
        } else if (this.position > this.length - 2) {
            return null;
        } else {
            try {
                LengthUnit valueOf = LengthUnit.valueOf(((String) this.source).substring(this.position, this.position + 2).toLowerCase(Locale.US));
                this.position += 2;
                return valueOf;
            } catch (IllegalArgumentException ignored) {
                return null;
            }
        }
    }
    public final float readCommaSeparatedFloat() {
        skipCommaWhitespace();
        float value = ((NumberParser) this.buffer).parseNumber(this.position, this.length, (String) this.source);
        if (!Float.isNaN(value)) {
            this.position = ((NumberParser) this.buffer).endPosition;
        }
        return value;
    }
    /**
     * A NaN default returns NaN at once and consumes nothing. Otherwise the separator is skipped
     * and the result is whatever readFloat gives, which is NaN when no number follows.
     */
    public final float parseOptionalFloat(float defaultValue) {
        if (Float.isNaN(defaultValue)) {
            return Float.NaN;
        }
        skipCommaWhitespace();
        return readFloat();
    }
    /**
     * A null obj returns null and consumes nothing. Otherwise, after the separator, a '0' or '1'
     * is consumed and gives false or true. Any other character gives null, with the separator
     * already consumed.
     */
    public final Boolean parseOptionalBoolean(Object obj) {
        Boolean bool = null;
        if (obj == null) {
            return null;
        }
        skipCommaWhitespace();
        if (this.position != this.length) {
            char charAt = ((String) this.source).charAt(this.position);
            if (charAt == '0' || charAt == '1') {
                this.position++;
                bool = Boolean.valueOf(charAt == '1');
            }
            return bool;
        }
        return null;
    }
    public static boolean isWhitespace(int i) {
        return i == 32 || i == 10 || i == 13 || i == 9;
    }
    /**
     * position is both the command count and the next free index; a full array doubles before the
     * write.
     */
    public final void appendCommand(byte b) {
        if (this.position == ((byte[]) this.source).length) {
            byte[] grown = new byte[((byte[]) this.source).length * 2];
            System.arraycopy((byte[]) this.source, 0, grown, 0, ((byte[]) this.source).length);
            this.source = grown;
        }
        byte[] commands = (byte[]) this.source;
        int i = this.position;
        this.position = i + 1;
        commands[i] = b;
    }
    /**
     * A single doubling is enough. The array starts at 16 and requests are at most 6, so length
     * plus the request never exceeds twice the current size.
     */
    public final void ensureCapacity(int additionalFloats) {
        if (((float[]) this.buffer).length < this.length + additionalFloats) {
            float[] grown = new float[((float[]) this.buffer).length * 2];
            System.arraycopy((float[]) this.buffer, 0, grown, 0, ((float[]) this.buffer).length);
            this.buffer = grown;
        }
    }
    /**
     * Each recorder method writes one command byte and then its floats in call order; moveTo uses
     * command 1, with x and y.
     */
    @Override
    public final void moveTo(float x, float y) {
        appendCommand((byte) 1);
        ensureCapacity(2);
        int start = this.length;
        ((float[]) this.buffer)[start] = x;
        this.length = start + 2;
        ((float[]) this.buffer)[start + 1] = y;
    }
    @Override
    public final void lineTo(float x, float y) {
        appendCommand((byte) 0);
        ensureCapacity(2);
        int start = this.length;
        ((float[]) this.buffer)[start] = x;
        this.length = start + 2;
        ((float[]) this.buffer)[start + 1] = y;
    }
    @Override
    public final void cubicTo(float c1x, float c1y, float c2x, float c2y, float x, float y) {
        appendCommand((byte) 2);
        ensureCapacity(6);
        int start = this.length;
        ((float[]) this.buffer)[start] = c1x;
        ((float[]) this.buffer)[start + 1] = c1y;
        ((float[]) this.buffer)[start + 2] = c2x;
        ((float[]) this.buffer)[start + 3] = c2y;
        ((float[]) this.buffer)[start + 4] = x;
        this.length = start + 6;
        ((float[]) this.buffer)[start + 5] = y;
    }
    @Override
    public final void quadTo(float cx, float cy, float x, float y) {
        appendCommand((byte) 3);
        ensureCapacity(4);
        int start = this.length;
        ((float[]) this.buffer)[start] = cx;
        ((float[]) this.buffer)[start + 1] = cy;
        ((float[]) this.buffer)[start + 2] = x;
        this.length = start + 4;
        ((float[]) this.buffer)[start + 3] = y;
    }
    @Override
    public final void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // Arcs use command 4, with bit 2 for largeArcFlag and bit 1 for sweepFlag, giving 4 to 7;
        // a large arc without sweep is 6. The flags live only in this byte, so five floats follow.
        appendCommand((byte) (4 | (largeArcFlag ? (byte) 2 : (byte) 0) | (sweepFlag ? (byte) 1 : (byte) 0)));
        ensureCapacity(5);
        int start = this.length;
        ((float[]) this.buffer)[start] = rx;
        ((float[]) this.buffer)[start + 1] = ry;
        ((float[]) this.buffer)[start + 2] = xAxisRotation;
        ((float[]) this.buffer)[start + 3] = x;
        this.length = start + 5;
        ((float[]) this.buffer)[start + 4] = y;
    }
    @Override
    public final void close() {
        appendCommand((byte) 8);
    }
    /**
     * Walks the commands in order, with i as the float cursor. Each case takes exactly as many
     * floats as the matching recorder method wrote, which keeps commands and floats aligned.
     */
    public final void replay(PathBuilder pathBuilder) {
        int i = 0;
        for (int command = 0; command < this.position; command++) {
            switch (((byte[]) this.source)[command]) {
                case 0:
                    pathBuilder.lineTo(((float[]) this.buffer)[i], ((float[]) this.buffer)[i + 1]);
                    i += 2;
                    break;
                case 1:
                    pathBuilder.moveTo(((float[]) this.buffer)[i], ((float[]) this.buffer)[i + 1]);
                    i += 2;
                    break;
                case 2:
                    pathBuilder.cubicTo(((float[]) this.buffer)[i], ((float[]) this.buffer)[i + 1], ((float[]) this.buffer)[i + 2], ((float[]) this.buffer)[i + 3], ((float[]) this.buffer)[i + 4], ((float[]) this.buffer)[i + 5]);
                    i += 6;
                    break;
                case 3:
                    pathBuilder.quadTo(((float[]) this.buffer)[i], ((float[]) this.buffer)[i + 1], ((float[]) this.buffer)[i + 2], ((float[]) this.buffer)[i + 3]);
                    i += 4;
                    break;
                case 8:
                    pathBuilder.close();
                    break;
                default:
                    boolean largeArc = (((byte[]) this.source)[command] & 2) != 0;
                    boolean sweep = (((byte[]) this.source)[command] & 1) != 0;
                    pathBuilder.arcTo(((float[]) this.buffer)[i], ((float[]) this.buffer)[i + 1], ((float[]) this.buffer)[i + 2], largeArc, sweep, ((float[]) this.buffer)[i + 3], ((float[]) this.buffer)[i + 4]);
                    i += 5;
                    break;
            }
        }
    }
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
            default:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                // Only the bloom role gets custom text: the hash count, the usable bit count and
                // the bitmap in Base64. Flag 2 is NO_WRAP, so the text stays on one line.
                return "BloomFilter{hashCount=" + this.length + ", size=" + this.position + ", bitmap=\"" + Base64.encodeToString(((ByteString4) this.source).toByteArray(), 2) + "\"}";
            case 3:
                return super.toString();
        }
    }
    // Expands each slot into its replacement array, or into its own buffered value when the slot is empty.
    public final double[] collectValues() {
        // Two passes. The first sizes the result, counting 1 for a null slot and the array length
        // for a filled one; the second copies. With position 3, slots null, {7, 8}, null and
        // buffer a, b, c, the total is 4 and the output is a, 7, 8, c, since buffer index i
        // belongs to slot i.
        int nextFromBuffer = 0;
        double[] buffer = (double[]) this.buffer;
        int last = this.position - 1;
        int total = 0;
        if (last >= 0) {
            int index = 0;
            while (true) {
                Object entry = ((Object[]) this.source)[index];
                int entryLength = entry != null ? ((double[]) entry).length : 1;
                if (index != last) {
                    index++;
                    total += entryLength;
                } else {
                    total += entryLength;
                    break;
                }
            }
        }
        double[] values = new double[total];
        Intrinsics.checkNotNullParameter(buffer, "values");
        int lastSlot = this.position - 1;
        int offset = 0;
        if (lastSlot >= 0) {
            int index = 0;
            while (true) {
                Object entry = ((Object[]) this.source)[index];
                if (entry != null) {
                    // Copies the run of empty slots just before this filled one, taking buffer
                    // values at the same indices.
                    if (nextFromBuffer < index) {
                        int count = index - nextFromBuffer;
                        System.arraycopy(buffer, nextFromBuffer, values, offset, count);
                        offset += count;
                    }
                    int entryLength = ((double[]) entry).length;
                    System.arraycopy(entry, 0, values, offset, entryLength);
                    offset += entryLength;
                    nextFromBuffer = index + 1;
                }
                if (index != lastSlot) {
                    index++;
                } else {
                    break;
                }
            }
        }
        // Empty slots after the last filled one are copied from the buffer here.
        if (nextFromBuffer < this.position) {
            System.arraycopy(buffer, nextFromBuffer, values, offset, this.position - nextFromBuffer);
        }
        return values;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast do nothing at run time, so the original throwable propagates. The
        // RuntimeException return is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
