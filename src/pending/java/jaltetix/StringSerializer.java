package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class StringSerializer implements SerializationStrategy {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR =
            new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String string = (String) value;
        Intrinsics.checkNotNullParameter((Object) encoder, (String) "encoder");
        // A null value throws before anything is encoded.
        Intrinsics.checkNotNullParameter((Object) string, (String) "value");
        encoder.encodeString(string);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, (String) "decoder");
        return decoder.decodeString();
    }
}
