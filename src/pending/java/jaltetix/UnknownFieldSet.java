/*
 * Keeps protobuf fields that no known field claimed, as parallel arrays of raw tags and values in
 * arrival order. Each tag packs the field number above three wire-type bits. That wire type
 * decides how parseField reads a value, how getSerializedSize sizes it and how writeTo emits it,
 * and groups are held as nested sets. DEFAULT_INSTANCE is empty and immutable, and every write
 * first passes ensureMutable. equals and hashCode look only at the first count entries, so spare
 * capacity never matters.
 */
package jaltetix;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance; storeField and parseField throw UnsupportedOperationException on it.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet() {
        // A new set is writable and starts with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    /**
     * Concatenates two sets into a new writable one, the first set's fields followed by the
     * second's. Neither input changes, though the value objects are shared. For example, counts 2
     * and 3 give count 5, with the second set's entries at indices 2 to 4.
     */
    public static UnknownFieldSet mut(UnknownFieldSet unknownFieldSet, UnknownFieldSet unknownFieldSet2) {
        int i = unknownFieldSet.count;
        int i2 = i + unknownFieldSet2.count;
        int[] copyOf = Arrays.copyOf(unknownFieldSet.tags, i2);
        System.arraycopy(unknownFieldSet2.tags, 0, copyOf, unknownFieldSet.count, unknownFieldSet2.count);
        Object[] copyOf2 = Arrays.copyOf(unknownFieldSet.values, i2);
        System.arraycopy(unknownFieldSet2.values, 0, copyOf2, unknownFieldSet.count, unknownFieldSet2.count);
        return new UnknownFieldSet(i2, copyOf, copyOf2, true);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Grows only when i exceeds the array length, to the larger of i and 1.5 times count, and
     * never below 8. For example, count 8 needing 9 grows to 12, and count 0 needing 1 grows to 8.
     * values is resized to the same length as tags.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            if (i4 >= i) {
                i = i4;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int computeUInt64Size;
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // The field number sits above the low three bits and the wire type in them; for
            // example, tag 42 is field 5, wire type 2.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 == 0) {
                computeUInt64Size = CodedOutputStream4.computeUInt64Size(i5, ((Long) this.values[i3]).longValue());
            } else if (i6 == 1) {
                ((Long) this.values[i3]).getClass();
                // Fixed-width sizes depend only on the field number; the cast still rejects a
                // value of the wrong type.
                computeUInt64Size = CodedOutputStream4.computeFixed64Size(i5);
            } else if (i6 == 2) {
                computeUInt64Size = CodedOutputStream4.computeBytesSize(i5, (ByteString4) this.values[i3]);
            } else if (i6 != 3) {
                if (i6 == 5) {
                    ((Integer) this.values[i3]).getClass();
                    computeUInt64Size = CodedOutputStream4.computeFixed32Size(i5);
                } else {
                    // Wire type 4 and values above 5 have no size here; parseField never stores
                    // them.
                    throw new IllegalStateException(InvalidProtocolBufferException2.invalidWireType());
                }
            } else {
                // A group costs its start and end tags, each the size of the field's tag, plus the
                // nested set's size.
                int computeTagSize = CodedOutputStream4.computeTagSize(i5);
                computeUInt64Size = ((UnknownFieldSet) this.values[i3]).getSerializedSize() + (computeTagSize + computeTagSize);
            }
            i2 += computeUInt64Size;
        }
        // Cached so that later calls return at once.
        this.memoizedSize = i2;
        return i2;
    }

    /**
     * Returns true after storing one field and false for an end-group tag, so the caller's group
     * loop stops. Throws for wire types 6 and 7.
     */
    public final boolean parseField(int i, CodedInputReader codedInputReader) throws InvalidProtocolBufferException2 {
        ensureMutable();
        int i2 = i >>> 3;
        int i3 = i & 7;
        if (i3 == 0) {
            storeField(i, Long.valueOf(codedInputReader.readUInt64()));
            return true;
        } else if (i3 == 1) {
            storeField(i, Long.valueOf(codedInputReader.readFixed64()));
            return true;
        } else if (i3 == 2) {
            storeField(i, codedInputReader.readBytes());
            return true;
        } else if (i3 == 3) {
            UnknownFieldSet unknownFieldSet = new UnknownFieldSet();
            // The nested loop stops on tag 0 or when a nested parseField meets an end group. The
            // last tag must then be the end-group tag for the same field; for example, field 5
            // opens with 43 and must close with 44.
            int i4 = i2 << 3;
            int tag;
            do {
                tag = codedInputReader.readTag();
                if (tag == 0) {
                    break;
                }
            } while (unknownFieldSet.parseField(tag, codedInputReader));
            codedInputReader.checkLastTagWas(i4 | 4);
            storeField(i, unknownFieldSet);
            return true;
        } else if (i3 != 4) {
            if (i3 == 5) {
                storeField(i, Integer.valueOf(codedInputReader.readFixed32()));
                return true;
            }
            throw InvalidProtocolBufferException2.invalidWireType();
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only with the same count and the same tags and values in the same order, so field
        // order matters.
        if (obj != null && (obj instanceof UnknownFieldSet)) {
            UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
            int i = this.count;
            if (i == unknownFieldSet.count) {
                int[] iArr = this.tags;
                int[] iArr2 = unknownFieldSet.tags;
                for (int i2 = 0; i2 < i; i2++) {
                    if (iArr[i2] != iArr2[i2]) {
                        return false;
                    }
                }
                Object[] objArr = this.values;
                Object[] objArr2 = unknownFieldSet.values;
                int i3 = this.count;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!objArr[i4].equals(objArr2[i4])) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public final void storeField(int i, Object obj) {
        ensureMutable();
        // Appends at index count after growing as needed; repeated fields with the same tag are
        // all kept, not merged.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    /**
     * Writes fields in stored order; an empty set writes nothing.
     */
    public final void writeTo(AppComponents appComponents) throws IOException {
        if (this.count == 0) {
            return;
        }
        SortOrder sortOrder = SortOrder.ASCENDING;
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                appComponents.writeUInt64(i3, ((Long) obj).longValue());
            } else if (i4 == 1) {
                appComponents.writeFixed64(i3, ((Long) obj).longValue());
            } else if (i4 == 2) {
                appComponents.writeBytes(i3, (ByteString4) obj);
            } else if (i4 == 3) {
                SortOrder sortOrder2 = SortOrder.ASCENDING;
                CodedOutputStream4 codedOutputStream4 = (CodedOutputStream4) appComponents.output;
                // A group is written as a start tag, then the nested set's fields, then an end
                // tag, straight onto the underlying CodedOutputStream4.
                codedOutputStream4.writeTag(i3, 3);
                ((UnknownFieldSet) obj).writeTo(appComponents);
                codedOutputStream4.writeTag(i3, 4);
            } else if (i4 != 5) {
                throw new RuntimeException(InvalidProtocolBufferException2.invalidWireType());
            } else {
                appComponents.writeFixed32(i3, ((Integer) obj).intValue());
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes count, the tags and the value hashes with multiplier 31, reading the same entries
        // as equals. For example, an empty set hashes to (527*31 + 17)*31 + 17 = 506991.
        int i = this.count;
        int[] iArr = this.tags;
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + iArr[i3];
        }
        int i4 = (((i + 527) * 31) + i2) * 31;
        Object[] objArr = this.values;
        int i5 = 17;
        for (int i6 = 0; i6 < i; i6++) {
            i5 = (i5 * 31) + objArr[i6].hashCode();
        }
        return i4 + i5;
    }
}
