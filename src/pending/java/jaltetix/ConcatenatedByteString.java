/*
 * A byte string formed by joining two smaller byte strings without copying them, which builds a
 * binary tree one level deeper than its deeper child. copyBytes, writeTo, partialHash and
 * partialIsValid split the requested range at leftLength and send each part to the child that
 * holds it, so a single call can recurse down both sides. The hash is computed once and cached,
 * and equals walks the leaf pieces of both strings side by side. FIBONACCI_LENGTHS gives the
 * minimum length that a tree of each depth must reach to count as balanced.
 */
package jaltetix;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedByteString extends ByteString2 {
    /**
     * Fibonacci-style minimums 1, 2, 3, 5, 8 and so on, up to the last positive int, followed by
     * Integer.MAX_VALUE. The index is a tree depth.
     */
    public static final int[] FIBONACCI_LENGTHS;
    /**
     * Size of left, cached so range routing needs no call on the child.
     */
    public final int leftLength;
    public final ByteString2 left, right;
    /**
     * Zero means the hash has not been computed yet. hashCode never stores zero, so once set the
     * value is final.
     */
    public int hashCache = 0;
    public final int totalLength, depth;

    static {
        ArrayList lengths = new ArrayList<>();
        int previous = 1;
        int next;
        // Each step records the current term and moves the pair forward: 1, then 2, 3, 5, 8. The
        // loop ends once the sum overflows to a non-positive int.
        for (int current = 1; current > 0; current = next) {
            lengths.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }
        lengths.add(Integer.valueOf(Integer.MAX_VALUE));
        FIBONACCI_LENGTHS = new int[lengths.size()];
        int index = 0;
        while (true) {
            int[] target = FIBONACCI_LENGTHS;
            if (index >= target.length) {
                break;
            }
            target[index] = ((Integer) lengths.get(index)).intValue();
            index++;
        }
    }

    public ConcatenatedByteString(ByteString2 left, ByteString2 right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + leftLength;
        // One level deeper than the deeper child, so a join of two leaves at depth 0 has depth 1.
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ByteString2)) {
            return false;
        }
        ByteString2 other = (ByteString2) o;
        int otherSize = other.size();
        int length = this.totalLength;
        // Strings of different sizes never match, and two empty strings match without reading any
        // data.
        if (length != otherSize) {
            return false;
        }
        if (length == 0) {
            return true;
        }
        // Cached hashes are compared only when both sides have one. If either side is still at
        // zero, the code falls through to the byte walk.
        if (this.hashCache != 0) {
            int otherHash = other.getCachedHash();
            if (otherHash != 0) {
                if (this.hashCache != otherHash) {
                    return false;
                }
            }
        }
        // Compares the overlap of the current pieces on each side. Example with pieces 3+5 against
        // 4+4: compare 3 bytes and move left on (right offset 3); compare 1 and move right on
        // (left offset 1); compare 4, and matched reaches 8.
        ByteStringPieceIterator leftPieces = new ByteStringPieceIterator(this, 0);
        ByteStringItem leftPiece = (ByteStringItem) leftPieces.next();
        ByteStringPieceIterator rightPieces = new ByteStringPieceIterator(other, 0);
        ByteStringItem rightPiece = (ByteStringItem) rightPieces.next();
        int leftOffset = 0;
        int rightOffset = 0;
        int matched = 0;
        while (true) {
            int leftRemaining = leftPiece.bytes.length - leftOffset;
            int rightRemaining = rightPiece.bytes.length - rightOffset;
            int count = Math.min(leftRemaining, rightRemaining);
            // After every step at least one piece is used up and reset to offset 0, so one offset
            // is always zero. The comparison runs from the piece that starts at 0 against the
            // other piece at its offset.
            boolean mismatch = leftOffset == 0 ? !leftPiece.rangeEquals(rightPiece, rightOffset, count) : !rightPiece.rangeEquals(leftPiece, leftOffset, count);
            if (mismatch) {
                equal = false;
                return equal;
            }
            matched += count;
            if (matched >= length) {
                break;
            }
            // Whichever piece was used up is replaced by the next one, while the other keeps its
            // position.
            if (count == leftRemaining) {
                leftPiece = (ByteStringItem) leftPieces.next();
                leftOffset = 0;
            } else {
                leftOffset += count;
            }
            if (count == rightRemaining) {
                rightPiece = (ByteStringItem) rightPieces.next();
                rightOffset = 0;
                continue;
            }
            rightOffset += count;
        }
        if (matched != length) {
            throw new IllegalStateException();
        }
        return equal;
    }

    @Override
    public final void copyBytes(byte[] bytes, int offset, int targetOffset, int byteCount) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        // Example with leftLength 4, offset 2 and byteCount 5: the range straddles the split. Left
        // copies 2 bytes starting at 2, and right copies the remaining 3 from its start into
        // targetOffset + 2.
        if (offset + byteCount <= leftLength) {
            left.copyBytes(bytes, offset, targetOffset, byteCount);
        } else {
            ByteString2 right = this.right;
            if (offset >= leftLength) {
                right.copyBytes(bytes, offset - leftLength, targetOffset, byteCount);
            } else {
                int leftCount = leftLength - offset;
                left.copyBytes(bytes, offset, targetOffset, leftCount);
                right.copyBytes(bytes, 0, targetOffset + leftCount, byteCount - leftCount);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCache;
        if (hash == 0) {
            int length = this.totalLength;
            // The hash is seeded with the total length and covers every byte. A result of zero
            // becomes 1, so the cache still marks it as computed.
            hash = this.partialHash(length, 0, length);
            if (hash == 0) {
                hash = 1;
            }
            this.hashCache = hash;
        }
        return hash;
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final Iterator iterator() {
        return new ByteIterator2(this);
    }

    @Override
    public final boolean isBalanced() {
        // The string counts as balanced when its length reaches the table entry for its depth;
        // depth 3 needs at least 5 bytes.
        int minLength = FIBONACCI_LENGTHS[this.depth];
        return this.totalLength >= minLength;
    }

    @Override
    public final boolean isValid() {
        int leftLength = this.leftLength;
        // The state left after the left child is passed into the right child, so a sequence that
        // spans the boundary is checked as one. The whole string is valid only when the final
        // state is 0.
        int hash = this.left.partialIsValid(0, 0, leftLength);
        ByteString2 right = this.right;
        return right.partialIsValid(hash, 0, right.size()) == 0;
    }

    @Override
    public final int partialHash(int seed, int beginIndex, int endIndex) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        // The range is routed as in copyBytes. For a range that straddles the split, the left
        // child's result becomes the right child's seed, so the seed runs through the bytes in
        // order.
        if (beginIndex + endIndex <= leftLength) {
            return left.partialHash(seed, beginIndex, endIndex);
        }
        ByteString2 right = this.right;
        if (beginIndex >= leftLength) {
            return right.partialHash(seed, beginIndex - leftLength, endIndex);
        }
        int leftCount = leftLength - beginIndex;
        return right.partialHash(left.partialHash(seed, beginIndex, leftCount), 0, endIndex - leftCount);
    }

    @Override
    public final int partialIsValid(int seed, int beginIndex, int endIndex) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        // Same split as partialHash, but it carries the validity state instead of a hash.
        if (beginIndex + endIndex <= leftLength) {
            return left.partialIsValid(seed, beginIndex, endIndex);
        }
        ByteString2 right = this.right;
        if (beginIndex >= leftLength) {
            return right.partialIsValid(seed, beginIndex - leftLength, endIndex);
        }
        int leftCount = leftLength - beginIndex;
        return right.partialIsValid(left.partialIsValid(seed, beginIndex, leftCount), 0, endIndex - leftCount);
    }

    @Override
    public final int getCachedHash() {
        return this.hashCache;
    }

    @Override
    public final String toUtf8String() throws UnsupportedEncodingException {
        int length = this.totalLength;
        byte[] bytes;
        // An empty string uses the shared empty array instead of allocating a new one.
        if (length == 0) {
            bytes = ByteStringConstants.EMPTY_BYTES;
        } else {
            bytes = new byte[length];
            // All bytes are gathered into one array before decoding, so a character whose bytes
            // span both children decodes as one.
            copyBytes(bytes, 0, 0, length);
        }
        return new String(bytes, "UTF-8");
    }

    @Override
    public final void writeTo(OutputStream stream, int offset, int byteCount) {
        ByteString2 left = this.left;
        int leftLength = this.leftLength;
        // The left part is written before the right part, so the stream receives the bytes in
        // order.
        if (offset + byteCount <= leftLength) {
            left.writeTo(stream, offset, byteCount);
        } else {
            ByteString2 right = this.right;
            if (offset >= leftLength) {
                right.writeTo(stream, offset - leftLength, byteCount);
            } else {
                int leftCount = leftLength - offset;
                left.writeTo(stream, offset, leftCount);
                right.writeTo(stream, 0, byteCount - leftCount);
            }
        }
    }

    @Override
    public final int size() {
        return this.totalLength;
    }
}
