/*
 * A singleton Kotlin function reference to Color.green, usable as a ValueMapper. invoke takes a
 * packed color int and returns its green component, from 0 to 255; for example, 0xFF336699 gives
 * 0x66.
 */
package jaltetix;

import android.graphics.Color;

public final class GreenChannelFunction extends ArityFunctionReference implements ValueMapper {
    public static final GreenChannelFunction INSTANCE;

    static {
        INSTANCE = new GreenChannelFunction(1);
    }

    public GreenChannelFunction(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o) {
        return Color.green(((Number) o).intValue());
    }

    @Override
    public final DescriptorsRef getOwner() {
        // The owner, name and signature describe the referenced method for Kotlin reflection.
        return Reflection.factory.getOrCreateKotlinClass(Color.class);
    }

    @Override
    public final String getName() {
        return "green";
    }

    @Override
    public final String getSignature() {
        return "green(I)I";
    }
}
