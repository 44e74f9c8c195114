package jaltetix;

public final class UpperBoundKey {
    public final TypeParam typeParameter;
    public final ThemeResolver typeAttr;

    public UpperBoundKey(TypeParam typeParam, ThemeResolver themeResolver) {
        Checks.checkParameterNotNull(typeParam, "typeParameter");
        Checks.checkParameterNotNull(themeResolver, "typeAttr");
        this.typeParameter = typeParam;
        this.typeAttr = themeResolver;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null.
        if (!(obj instanceof UpperBoundKey)) {
            return false;
        }
        UpperBoundKey upperBoundKey = (UpperBoundKey) obj;
        return Checks.areEqual(upperBoundKey.typeParameter, this.typeParameter) && Checks.areEqual(upperBoundKey.typeAttr, this.typeAttr);
    }

    @Override
    public final int hashCode() {
        // typeParameter's hash is added twice: typeAttr + 32 × typeParameter, e.g. 5 + 32 × 2 =
        // 69.
        return this.typeAttr.hashCode() + (this.typeParameter.hashCode() * 31) + this.typeParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ')';
    }
}
