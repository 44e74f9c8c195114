/*
 * Factory whose result depends on kind: 0 and 1 wrap their input in Glide's data class a, and any
 * other kind wraps a ByteBuffer in a ByteBufferReader. b reports the accepted input class for
 * kinds 1 and above, while kind 0 throws.
 */
package jaltetix;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class MultiTypeLoaderFactory implements eB {
    public final int kind;

    public MultiTypeLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // jaltetix.eB
    public final fB a(Object obj) {
        switch (this.kind) {
            case 0:
                return new com.bumptech.glide.load.data.a(obj);
            case 1:
                // Kind 1 casts first, so an input that is not a ParcelFileDescriptor throws
                // ClassCastException.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new com.bumptech.glide.load.data.a(parcelFileDescriptor);
            default:
                // The same cast-first rule applies here, so the input must be a ByteBuffer.
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new ByteBufferReader(byteBuffer, 0);
        }
    }

    @Override // jaltetix.eB
    public final Class b() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Not implemented");
            case 1:
                return ParcelFileDescriptor.class;
            default:
                return ByteBuffer.class;
        }
    }
}
