/*
 * Holds mutable segment layout values: a unit distance, a bar width, a rectangle count and two
 * label lists. It gives them value-based equals, hashCode and toString.
 */
package jaltetix;

import java.util.List;

/**
 * The fields are public and mutable, so an instance must not change while it sits in a hash-based
 * collection, or its hashCode moves.
 */
public final class SegmentsConfiguration {
   public float unitDistance;
   public float unitBarWidth;
   public int rectCount;
   public List labelTexts;
   public List labelMarginsAndAnchor;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SegmentsConfiguration)) {
         return false;
      } else {
         SegmentsConfiguration config = (SegmentsConfiguration)other;
         // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0.
         if (Float.compare(this.unitDistance, config.unitDistance) != 0) {
            return false;
         } else if (Float.compare(this.unitBarWidth, config.unitBarWidth) != 0) {
            return false;
         } else if (this.rectCount != config.rectCount) {
            return false;
         } else if (!RuntimeChecks.areEqual(this.labelTexts, config.labelTexts)) {
            return false;
         } else {
            return RuntimeChecks.areEqual(this.labelMarginsAndAnchor, config.labelMarginsAndAnchor);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.unitDistance) * 31;
      result = LazyFactory.hashFloat(this.unitBarWidth, result, 31);
      result = ValueUtils.hashInt(this.rectCount, result, 31);
      result = ValueUtils.hashList(this.labelTexts, result, 31);
      // labelMarginsAndAnchor must be non-null here; a null list throws NullPointerException.
      return this.labelMarginsAndAnchor.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("SegmentsConfiguration(unitDistance=")).append(this.unitDistance).append(", unitBarWidth=").append(this.unitBarWidth).append(", rectCount=").append(this.rectCount).append(", labelTexts=").append(this.labelTexts).append(", labelMarginsAndAnchor=");
      return ValueUtils.appendListAndChar(builder, this.labelMarginsAndAnchor, ')');
   }
}
