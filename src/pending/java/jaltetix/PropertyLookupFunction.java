package jaltetix;

public final class PropertyLookupFunction extends LambdaBase implements BV {
    public static final PropertyLookupFunction INSTANCE = new PropertyLookupFunction(2);

    /**
     * Both arguments must be non-null. Returns the propertyConstants entry for the given member
     * key.
     */
    @Override
    public final Object invoke(Object obj, Object keyObj) {
        PropertyConstantsHolder loadConstantFromProperty = (PropertyConstantsHolder) obj;
        MemberKey it = (MemberKey) keyObj;
        NullChecks.checkParameterNotNull(loadConstantFromProperty, "$this$loadConstantFromProperty");
        NullChecks.checkParameterNotNull(it, "it");
        return loadConstantFromProperty.propertyConstants.get(it);
    }

    public PropertyLookupFunction(int i) {
        super(i);
    }
}
