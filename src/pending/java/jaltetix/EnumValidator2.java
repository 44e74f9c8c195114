package jaltetix;

public final class EnumValidator2 implements EnumValidator {
    public static final EnumValidator2 INSTANCE = new EnumValidator2();

    @Override // jaltetix.EnumValidator
    public final boolean isInRange(int i) {
        return ConfigEnum.forNumber(i) != null;
    }
}
