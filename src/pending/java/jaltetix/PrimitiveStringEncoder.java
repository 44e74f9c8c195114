/*
 * Encodes only integer values, writing each one as an unsigned decimal string under a single tag
 * in a parent tagged encoder. Byte, short, int and long values are masked or converted to their
 * unsigned form and passed to writeText, which stores a text element keyed by the tag.
 * Floating-point, char, boolean, string and enum values go to throwUnsupported, which always
 * throws. Structures, collections and inline values reuse this same instance, so every nested
 * element is written under the same tag. The indexed write methods ignore their index and forward
 * to the matching encode call.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * An encoder that uses raw strings as primitive elements.
 */
public final class PrimitiveStringEncoder implements Encoder, ValueWriter {

    /**
     * Parent encoder that receives every element this encoder writes.
     */
    public final TaggedJsonEncoder writer;
    /**
     * Key under which each text element is stored in the parent.
     */
    public final String tag;
    public final SerializersModule serializersModule;

    public PrimitiveStringEncoder(TaggedJsonEncoder writer, String tag) {
        this.writer = writer;
        this.tag = tag;
        // Read once from the parent's configuration, so serializers are looked up the same way the
        // parent looks them up.
        this.serializersModule = writer.configuration.serializersModule;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public final void reset(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final boolean contains(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Reports every descriptor as included, so this encoder skips no element.
        return true;
    }

    @Override
    public final ValueWriter beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // No new nesting is opened; elements of the structure are written through this same
        // instance under the same tag.
        return this;
    }

    @Override
    public final void encodeNull() {
        throw new IllegalConfigException("'null' is not supported by default");
    }

    @Override
    public final ValueWriter beginCollection(SerialDescriptor descriptor, int collectionSize) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The size is ignored and a collection is treated exactly like a structure.
        return this.beginStructure(descriptor);
    }

    @Override
    public final Encoder encodeInline(InlineDescriptor inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        return this;
    }

    @Override
    public final void writeFloat(ArrayTypeInfo descriptor, int i, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Every indexed write forwards to the plain encode call, so a float here throws just as
        // encodeFloat does.
        this.encodeFloat(value);
    }

    @Override
    public final void writeChar(ArrayTypeInfo descriptor, int i, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeChar(value);
    }

    @Override
    public final void writeLong(ArrayTypeInfo descriptor, int i, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeLong(value);
    }

    @Override
    public final void writeShort(ArrayTypeInfo descriptor, int i, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeShort(value);
    }

    @Override
    public final void writeDouble(ArrayTypeInfo descriptor, int i, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeDouble(value);
    }

    @Override
    public final void writeBoolean(SerialDescriptor descriptor, int i, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeBoolean(value);
    }

    @Override
    public final void writeInt(int i, int value, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        this.encodeInt(value);
    }

    @Override
    public final void writeByte(ArrayTypeInfo descriptor, int i, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.encodeByte(value);
    }

    @Override
    public final void writeString(int i, String value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        this.encodeString(value);
        // encodeString always throws, so control never gets past the line above.
        throw null;
    }

    @Override
    public final void writeSerializable(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.encodeSerializableValue(serializer, value);
    }

    @Override
    public final void writeNullableSerializable(SerialDescriptor descriptor, int i, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        EncoderDefaults.encodeNullableSerializableValue(this, serializer, value);
    }

    @Override
    public final void encodeFloat(float value) {
        // throwUnsupported never returns normally, so the throw after it never runs; the same
        // holds for the other rejected types below.
        throwUnsupported((Object) Float.valueOf(value));
        throw null;
    }

    @Override
    public final void encodeChar(char value) {
        throwUnsupported((Object) Character.valueOf(value));
        throw null;
    }

    @Override
    public final void encodeLong(long value) {
        // The long is printed as unsigned, so -1 becomes 18446744073709551615.
        this.writeText(UnsignedLong.toUnsignedString(value));
    }

    @Override
    public final void encodeShort(short value) {
        // Masking with 0xFFFF gives the unsigned value: a short of -1 is written as 65535.
        this.writeText(String.valueOf(value & 0xFFFF));
    }

    @Override
    public final void encodeByte(byte value) {
        // A byte of -1 is masked to 255, while 127 stays 127.
        this.writeText(String.valueOf(value & 0xFF));
    }

    @Override
    public final void encodeInt(int value) {
        // Masking into a long keeps all 32 bits unsigned: -1 becomes 4294967295 and
        // Integer.MIN_VALUE becomes 2147483648.
        this.writeText(String.valueOf(value & 0xFFFFFFFFL));
    }

    @Override
    public final void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Strings are rejected even though the output is text; only integer types are accepted.
        throwUnsupported((Object) value);
        throw null;
    }

    @Override
    public final void encodeDouble(double value) {
        throwUnsupported((Object) Double.valueOf(value));
        throw null;
    }

    @Override
    public final void encodeBoolean(boolean value) {
        throwUnsupported((Object) Boolean.valueOf(value));
        throw null;
    }

    @Override
    public final void encodeEnum(EnumDescriptor enumDescriptor, int ordinal) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // The enum is reported in the error by its ordinal, boxed as an Integer.
        throwUnsupported((Object) Integer.valueOf(ordinal));
        throw null;
    }

    public static void throwUnsupported(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Class type = value.getClass();
        ReflectionFactory reflection = Reflection.factory;
        // Always throws; the message names the Kotlin class of the rejected value and of this
        // encoder.
        throw new IllegalConfigException("Non-serializable " + reflection.getOrCreateKotlinClass(type) + " is not supported by " + reflection.getOrCreateKotlinClass(PrimitiveStringEncoder.class) + " encoder");
    }

    public final void writeText(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Every accepted integer ends up here and is stored in the parent under the one tag.
        this.writer.putElement(this.tag, new EncodedText(s, false));
    }

    @Override
    public final void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The serializer drives the encoding by calling back into this encoder's encode and
        // structure methods.
        serializer.serialize(this, value);
    }
}
