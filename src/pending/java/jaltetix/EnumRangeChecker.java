/*
 * Answers whether a number has a constant in NumberedEnum, through one shared instance.
 */
package jaltetix;

public final class EnumRangeChecker implements RangeChecker {
   public static final EnumRangeChecker instance = new EnumRangeChecker();

   @Override
   public final boolean isInRange(int number) {
      return NumberedEnum.forNumber(number) != null;
   }
}
