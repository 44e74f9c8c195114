/*
 * Serializer for byte arrays built on a collection-style base. Writing emits each byte as an
 * indexed element. Reading appends decoded bytes to a growable builder, and toBuilder seeds that
 * builder from an existing array. The shared INSTANCE uses the default wire format.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayCodec extends ScalarCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(WireFormat.DEFAULT);

    public ByteArrayCodec(SerializationStrategy serializationStrategy) {
        super(serializationStrategy);
    }

    @Override
    public final void writeContent(ValueWriter encoder, Object obj, int i) {
        byte[] content = (byte[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first i bytes; i must not exceed content.length, or indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.writeByte(this.descriptor, i2, content[i2]);
        }
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj, boolean z) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        byte decodeByteElement = decoder.decodeByteElement(this.descriptor, i);
        // Counter.increment runs on the builder before the store. The byte then goes at the
        // current size, which grows by one, e.g. size 3 stores at index 3 and becomes 4.
        Counter.increment(builder);
        byte[] bArr = builder.bytes;
        int i2 = builder.size;
        builder.size = i2 + 1;
        bArr[i2] = decodeByteElement;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] toBuilder = (byte[]) obj;
        Intrinsics.checkNotNullParameter(toBuilder, "<this>");
        ByteArrayBuilder builder = new ByteArrayBuilder();
        // The array is assigned directly as the builder's storage, and size is set to its full
        // length before ensureCapacity(10) is called.
        builder.bytes = toBuilder;
        builder.size = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        // Returns a new zero-length array on each call.
        return new byte[0];
    }

    @Override
    public final int getSize(Object obj) {
        byte[] collectionSize = (byte[]) obj;
        Intrinsics.checkNotNullParameter(collectionSize, "<this>");
        return collectionSize.length;
    }
}
