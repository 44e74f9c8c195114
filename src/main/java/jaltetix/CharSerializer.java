/*
 * Serializes a single char through kotlinx.serialization with the primitive kind CHAR. The value
 * is boxed to Character on decode and unboxed on encode. One shared INSTANCE and one static
 * descriptor serve every call.
 */
package jaltetix;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.jvm.internal.Intrinsics;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is unboxed before the encoder's null check runs. A null value therefore fails
        // with NullPointerException and a non-Character fails with ClassCastException, whatever
        // the encoder is.
        char charValue = ((Character) obj).charValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(charValue);
    }
}
