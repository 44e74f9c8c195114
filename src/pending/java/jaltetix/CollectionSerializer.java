/*
 * Base serializer for collection-like values that encodes every element with one element
 * serializer and, when decoding, passes each decoded element with its index and key to
 * encodeElement. The element count and iteration come from getSize and iterate.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class CollectionSerializer extends AbstractDecoder {
    public final SerializationStrategy elementSerializer;

    public CollectionSerializer(SerializationStrategy elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    public abstract void encodeElement(
            int index, Object key, Object value);

    @Override
    public void decodeItem(CompositeDecoder decoder, int index, Object key, boolean zero) {
        int i = index;
        // The element is decoded against this collection's descriptor at the same index it will be
        // stored under.
        encodeElement(i, key, decoder.decodeSerializableElement(getDescriptor(), i, elementSerializer, null));
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        int size = getSize(value);
        SerialDescriptor descriptor = getDescriptor();
        ValueWriter composite = encoder.beginCollection(descriptor, size);
        Iterator iterator = iterate(value);
        // Loops exactly size times, so the iterator must yield at least that many elements or next
        // throws.
        for (int i = 0; i < size; i++) {
            SerialDescriptor elementDescriptor = getDescriptor();
            Object next = iterator.next();
            composite.writeTyped(elementDescriptor, i, elementSerializer, next);
        }
        // Closes the collection opened by beginCollection; it runs only after every element has
        // been written.
        composite.reset(descriptor);
    }
}
