package jaltetix;

public final class TypeCheckLambda extends LambdaBase implements ValueMapper {
    public static final TypeCheckLambda INSTANCE = new TypeCheckLambda(1);

    public TypeCheckLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p0) {
        TypeRef it = (ConcreteTypeRef) p0;
        NullChecks.checkNotNullExpressionValue(it, "it");
        return Boolean.valueOf(it.getUnderlying() instanceof LayoutMarker);
    }
}
