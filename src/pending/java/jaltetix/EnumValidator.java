/*
 * Accepts an int exactly when VerifiedEnum.forNumber maps it to a constant, that is returns
 * non-null.
 */
package jaltetix;

public final class EnumValidator implements IntValueVerifier {
    public static final EnumValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int i) {
        return VerifiedEnum.forNumber(i) != null;
    }
}
