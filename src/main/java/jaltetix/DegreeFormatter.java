/*
 * Formats a float by truncating it toward zero and passing that whole number with a degree sign to
 * HashUtils.concatSuffix; for example 21.7 becomes 21.
 */
package jaltetix;

public final class DegreeFormatter extends FloatFormatter {
    @Override
    public final String format(float f) {
        return HashUtils.concatSuffix((int) f, "°");
    }
}
