package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    /**
     * Describes Char as a primitive CHAR, and every call shares this one descriptor.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveTypeKind.CHAR);

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast and unboxing run before the encoder check. A null value throws
        // NullPointerException and a non-Character value throws ClassCastException.
        char charValue = ((Character) obj).charValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(charValue);
    }
}
