/*
 * Value holder that pairs a clear byte array with an encrypted one, and compares, hashes and
 * prints both arrays by their contents.
 */
package jaltetix;

import java.util.Arrays;

public final class ExperimentIds extends BlobEntity {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        // The caller's arrays are kept as given, so later writes to them change this object's
        // equality, hash and printed form.
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }

        if (object instanceof BlobEntity) {
            BlobEntity that = (BlobEntity) object;
            // Only another ExperimentIds can match; any other BlobEntity fails here. Arrays
            // compare by content, so two null clear arrays count as equal.
            boolean clearBlobMatch =
                    that instanceof ExperimentIds ?
                    Arrays.equals(this.clearBlob, ((ExperimentIds) that).clearBlob) :
                    false;
            if (clearBlobMatch) {
                return that instanceof ExperimentIds ?
                        Arrays.equals(this.encryptedBlob, ((ExperimentIds) that).encryptedBlob) :
                        false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the clear array's content hash, after XOR with 1000003, by 1000003, then XORs
        // in the encrypted array's hash, so objects that are equal by content always hash alike.
        int hash = 1000003 * (1000003 ^ Arrays.hashCode(this.clearBlob));
        return hash ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) +
                ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
