/*
 * Wraps a value serializer to handle null: encode calls encodeNull for null input and delegates
 * otherwise, and decode returns null unless the decoder reports a value. Equality and hash follow
 * the delegate.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class NullSafeSerializer implements ValueSerializer {
    public final ValueSerializer delegate;
    public final NullableDescriptor descriptor;

    public NullSafeSerializer(ValueSerializer serializer) {
        this.delegate = serializer;
        // The nullable descriptor is built once, from the delegate's descriptor, at construction.
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void encode(ValueEncoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (obj != null) {
            encoder.encodeValue(this.delegate, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // hasValue decides between delegating and returning null, so this method never passes an
        // absent value to the delegate.
        if (decoder.hasValue()) {
            return decoder.decodeValue(this.delegate);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Resolves both classes through TypeLookup and requires them to match before comparing
        // delegates.
        if (obj == null || !Intrinsics.areEqual(TypeLookup.RESOLVER.classOf(NullSafeSerializer.class), TypeLookup.RESOLVER.classOf(obj.getClass()))) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, ((NullSafeSerializer) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
