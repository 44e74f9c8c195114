/*
 * Value type pairing a filename with raw bytes and compared by content. equals uses Arrays.equals
 * and hashCode uses Arrays.hashCode, so two instances holding equal bytes in separate arrays are
 * equal and hash alike.
 */
package jaltetix;

import java.util.Arrays;

public final class FileData extends ValueBase {
    @Override
    public final boolean equals(Object o0) {
        if(o0 == this) {
            return true;
        }
        if(o0 instanceof ValueBase) {
            return this.filename.equals(((FileData)((ValueBase)o0)).filename) && Arrays.equals(this.contents, (o0 instanceof FileData ? ((FileData)o0).contents : ((FileData)((ValueBase)o0)).contents));
        }
        return false;
    }

    public final String filename;
    public final byte[] contents;

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so objects that are equal always
        // produce equal hashes.
        return (this.filename.hashCode() ^ 0xF4243) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    public FileData(String filename, byte[] contents) {
        this.filename = filename;
        // The array is kept as passed in, so changing it later changes equals, hashCode and
        // toString results.
        this.contents = contents;
    }

    @Override
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
