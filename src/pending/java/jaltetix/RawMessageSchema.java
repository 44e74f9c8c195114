/*
 * Schema for messages whose content is held only in their unknown-field store. Equality, hashing,
 * merging and serialized size are all computed from ProtoContext.unknownFields. newInstance builds
 * from the default instance, and prefers newMutableInstance when that instance is a ProtoContext.
 */
package jaltetix;

public final class RawMessageSchema implements ProtoSchema {
    public final UnknownFieldHandler unknownFieldSetSchema;
    public final PlaceholderHolder2 extensionSchema;
    public final Message2 defaultInstance;

    public RawMessageSchema(UnknownFieldHandler unknownFieldSchema, PlaceholderHolder2 extensionSchema, Message2 defaultInstance) {
        this.unknownFieldSetSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        // Dereferencing extensionSchema makes a null argument throw NullPointerException at
        // construction.
        extensionSchema.getClass();
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object newInstance() {
        // A ProtoContext default yields a mutable copy directly. Other defaults go through a
        // builder and buildPartial, which skips required-field checks.
        if (this.defaultInstance instanceof ProtoContext) {
            return ((ProtoContext) this.defaultInstance).newMutableInstance();
        }
        return this.defaultInstance.newBuilderForType().buildPartial();
    }

    /**
     * Two messages are equal exactly when their unknown-field stores are equal. Both arguments
     * must be ProtoContext instances, or the cast throws.
     */
    @Override
    public boolean equals(Object message, Object other) {
        this.unknownFieldSetSchema.getClass();
        UnknownFieldStore unknownFields = ((ProtoContext) message).unknownFields;
        this.unknownFieldSetSchema.getClass();
        if (!unknownFields.equals(((ProtoContext) other).unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the unknown-field store, which matches what equals compares.
     */
    @Override
    public int hashCode(Object message) {
        this.unknownFieldSetSchema.getClass();
        return ((ProtoContext) message).unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(Object message, Object other) {
        SchemaHelpers.mergeUnknownFields(this.unknownFieldSetSchema, message, other);
    }

    @Override
    public int getSerializedSize(Object message) {
        this.unknownFieldSetSchema.getClass();
        UnknownFieldStore unknownFields = ((ProtoContext) message).unknownFields;
        // A memoizedSize of -1 means the size has not been counted yet. Any other value is
        // returned as is.
        int unknownFieldsSerializedSize = unknownFields.memoizedSize;
        if (unknownFieldsSerializedSize != -1) {
            return unknownFieldsSerializedSize;
        }
        unknownFieldsSerializedSize = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // The unsigned shift drops the 3-bit wire type, so tag 42 yields type id 42 >>> 3 = 5.
            int inlineId = unknownFields.tags[i] >>> 3;
            ByteString4 value = (ByteString4) unknownFields.values[i];
            // Each entry is sized as a message-set item: the tag for field 1 counted twice for the
            // group start and end, plus field 2 holding the type id as uint32, plus field 3
            // holding the value bytes.
            int tag = CodedOutputStream4.computeTagSize(1);
            int encodeVarint = 2 * tag;
            int encodeVarint2 = encodeVarint + CodedOutputStream4.computeUInt32Size(2, inlineId);
            int size = CodedOutputStream4.computeBytesSize(3, value);
            unknownFieldsSerializedSize += encodeVarint2 + size;
        }
        // Storing the total lets later calls skip the loop and return it directly.
        unknownFields.memoizedSize = unknownFieldsSerializedSize;

        return unknownFieldsSerializedSize;
    }

    @Override
    public void makeImmutable(Object message) {
        this.unknownFieldSetSchema.getClass();
        UnknownFieldHandler.makeImmutable(message);
        this.extensionSchema.getClass();
        HashUtils.getExtensions(message);
        throw null;

    }

    @Override
    public boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        HashUtils.getExtensions(message);
        throw null;

    }

    @Override
    public void writeFields(AppComponents writer, Object message) {
        this.extensionSchema.getClass();
        HashUtils.getExtensions(message);
        throw null;

    }

    @Override
    public void mergeFromReader(Object message, FieldReader reader, ExtensionLookup extensionRegistry) {
        UnknownFieldHandler unknownFieldSetLiteSchema = this.unknownFieldSetSchema;
        unknownFieldSetLiteSchema.getClass();
        UnknownFieldHandler.prepareForMerge(message);
        this.extensionSchema.getClass();
        HashUtils.getExtensions(message);
        throw null;

    }

    @Override
    public void parseFromBytes(Object message, byte[] data, int position, int endPosition, DecoderRegisters registers) {
        ProtoContext protoContext = (ProtoContext) message;
        UnknownFieldStore unknownFields = protoContext.unknownFields;
        UnknownFieldStore unknownFieldSet = UnknownFieldStore.DEFAULT_INSTANCE;
        if (unknownFields == unknownFieldSet) {
            protoContext.unknownFields = new UnknownFieldStore();
        }
        HashUtils.getExtensions(message);
        throw null;

    }

}
