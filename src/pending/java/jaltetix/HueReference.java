/*
 * Singleton one-argument function reference named hue, with signature hue(I)I. Invoking it unboxes
 * a Number to int and returns ColorMath.component of that value with the fixed arguments 0 and 1.
 */
package jaltetix;

public final class HueReference extends FunctionRef implements ValueMapper {
    public static final HueReference INSTANCE = new HueReference(1);

    @Override
    public final String getName() {
        return "hue";
    }

    @Override
    public final OwnerContainer getOwner() {
        return ReflectionSupport.instance.packageOf(ColorMath.class, "chroma_release");
    }

    @Override
    public final String getSignature() {
        return "hue(I)I";
    }

    @Override
    public final Object invoke(Object value) {
        return ColorMath.component(((Number) value).intValue(), 0, 1);
    }

    public HueReference(int arity) {
        super(arity);
    }
}
