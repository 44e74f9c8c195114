/*
 * Byte string backed by a single array, starting at getOffset() and spanning size() bytes; here
 * the offset is 0 and the size is the whole array. Every index calculation adds getOffset(), so
 * the methods stay consistent for an override that starts later in the array. Slices hand the same
 * array to LiteralSlice with an offset and length.
 */
package jaltetix;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class ArrayByteString extends ByteString {
    public final byte[] bytes;

    public int getOffset() {
        return 0;
    }

    public ArrayByteString(byte[] bArr) {
        // Null check
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // The buffer is read-only but views the live array, so later writes to the array show
        // through it.
        return ByteBuffer.wrap(this.bytes, getOffset(), size()).asReadOnlyBuffer();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString4)) {
            return false;
        }
        if (size() != ((ByteString4) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) obj;
            int i = this.hash;
            int i2 = arrayByteString.hash;
            // Both hashes already computed and different: contents differ
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            return equalsRange(arrayByteString, 0, size());
        }
        // Other ByteString4 kinds decide equality themselves, so their own equals defines how they
        // compare with an array-backed string.
        return obj.equals(this);
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyTo(byte[] bArr, int i, int i2, int i3) {
        System.arraycopy(this.bytes, i, bArr, i2, i3);
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        int size = size() + offset;
        // The fourth argument is an end index, not a length; a returned state of 0 is taken as
        // complete, valid UTF-8.
        return Utf8.UNSAFE_PROCESSOR.partialIsValidUtf8(0, this.bytes, offset, size) == 0;
    }

    @Override
    public final CodedInputReader newCodedInput() {
        return CodedInputReader.newInstance(this.bytes, getOffset(), size(), true);
    }

    @Override
    public final int partialHash(int i, int i2, int i3) {
        int offset = getOffset() + i2;
        Charset charset = Charsets2.UTF_8;
        for (int i4 = offset; i4 < offset + i3; i4++) {
            // Folds the bytes as h = h*31 + b from the given seed, with signed bytes; for seed 1
            // and bytes {1, 2} it gives 32, then 994.
            i = (i * 31) + this.bytes[i4];
        }
        return i;
    }

    @Override
    public final int partialIsValidUtf8(int i, int i2, int i3) {
        int offset = getOffset() + i2;
        // The state i carries an unfinished sequence from earlier chunks, and the end passed is
        // offset plus length.
        return Utf8.UNSAFE_PROCESSOR.partialIsValidUtf8(i, this.bytes, offset, offset + i3);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteString4 substring(int i, int i2) {
        // checkRange yields the slice length; a zero-length slice reuses the shared EMPTY instance
        // instead of allocating.
        int checkRange = ByteString4.checkRange(i, i2, size());
        if (checkRange == 0) {
            return ByteString4.EMPTY;
        }
        return new LiteralSlice(this.bytes, getOffset() + i, checkRange);
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) throws IOException {
        codedOutputStream2.write(this.bytes, getOffset(), size());
    }

    @Override
    public final boolean equalsRange(ByteString4 byteString4, int i, int i2) {
        // Compares this string's first i2 bytes with the other's bytes from index i; for another
        // string of size 4, i = 2 and i2 = 3 fail the second check, since 5 > 4.
        if (i2 > byteString4.size()) {
            throw new IllegalArgumentException("Length too large: " + i2 + size());
        }
        int i3 = i + i2;
        if (i3 > byteString4.size()) {
            throw new IllegalArgumentException(LazyFactory.buildMessage("Ran off end of other: ", i, ", ", i2, ", ")
                    .append(byteString4.size()).toString());
        }
        if (byteString4 instanceof ArrayByteString) {
            ArrayByteString arrayByteString = (ArrayByteString) byteString4;
            int offset = getOffset() + i2;
            int offset2 = getOffset();
            int offset3 = arrayByteString.getOffset() + i;
            while (offset2 < offset) {
                if (this.bytes[offset2] != arrayByteString.bytes[offset3]) {
                    return false;
                }
                offset2++;
                offset3++;
            }
            return true;
        }
        // Any other kind is compared by slicing both sides and calling equals, which allocates two
        // substrings.
        return byteString4.substring(i, i3).equals(substring(0, i2));
    }
}
