/*
 * Singleton serializer for the JSON null value. serialize checks its arguments and writes null,
 * and deserialize accepts only a null literal and returns the shared JsonNullValue instance.
 */
package jaltetix;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * Descriptor named after kotlinx.serialization.json.JsonNull, with no element descriptors.
     */
    public static final BuiltDescriptor descriptor = RuntimeSupport.buildDescriptor("kotlinx.serialization.json.JsonNull",
            DescriptorKind.INSTANCE, new Descriptor[0], EmptyBuilderAction.INSTANCE);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StreamEncoder encoder, Object o) {
        JsonNullValue value = (JsonNullValue) o;
        RuntimeSupport.checkParameter(encoder, "encoder");
        RuntimeSupport.checkParameter(value, "value");
        RuntimeSupport.verifyEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize(StreamDecoder decoder) {
        RuntimeSupport.checkParameter(decoder, "decoder");
        RuntimeSupport.verifyDecoder(decoder);
        // decodeNotNullMark returning true means a non-null value comes next, which is rejected.
        if (decoder.decodeNotNullMark()) {
            throw new ShortMessageException("Expected 'null' literal", 0);
        }
        return JsonNullValue.INSTANCE;
    }
}
