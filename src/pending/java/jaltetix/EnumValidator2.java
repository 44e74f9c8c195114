/*
 * Accepts an int exactly when ConfigEnum maps it to a constant, through one shared instance.
 */
package jaltetix;

public final class EnumValidator2 implements RangeChecker {
    public static final EnumValidator2 INSTANCE = new EnumValidator2();

    @Override // jaltetix.RangeChecker
    public final boolean isInRange(int i) {
        return ConfigEnum.forNumber(i) != null;
    }
}
