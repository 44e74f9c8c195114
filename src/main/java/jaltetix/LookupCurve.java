/*
 * Piecewise curve that maps float keys to int values and can be resampled at new positions by
 * blending neighbouring values with Lottie's GammaEvaluator, which mixes ARGB colors.
 * interpolate's binary search needs the keys sorted ascending. Both arrays are stored by
 * reference, so changing them afterwards changes the curve, its equality and its hash.
 */
package jaltetix;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.Arrays;

public final class LookupCurve {
   /**
    * Must be sorted ascending and as long as values, because interpolate indexes values with the
    * slot found in keys.
    */
   public final float[] keys;
   public final int[] values;

   public LookupCurve(float[] keys, int[] values) {
      this.keys = keys;
      this.values = values;
   }

   /**
    * Overwrites this curve's arrays in place, element by element, up to other's length. If this
    * curve is shorter, an ArrayIndexOutOfBoundsException is thrown after the earlier slots are
    * already overwritten.
    */
   public final void copyFrom(LookupCurve other) {
      int index = 0;

      while(true) {
         int[] otherValues = other.values;
         if (index >= otherValues.length) {
            return;
         }

         float key = other.keys[index];
         this.keys[index] = key;
         this.values[index] = otherValues[index];
         ++index;
      }
   }

   /**
    * Returns a new curve whose keys are the positions array itself and whose values are this curve
    * sampled at each position. For example, with keys [0, 1] and values [A, B], 0.25 blends a
    * quarter of the way from A to B, -1 clamps to A and 2 clamps to B.
    */
   public final LookupCurve interpolate(float[] positions) {
      int[] result = new int[positions.length];
      int index = 0;

      while(true) {
         if (index >= positions.length) {
            return new LookupCurve(positions, result);
         }

         float position = positions[index];
         float[] keys = this.keys;
         // Gives the key's index on an exact match; otherwise it gives minus the insertion point,
         // minus one.
         int slot = Arrays.binarySearch(keys, position);
         int value;
         int[] values = this.values;
         if (slot >= 0) {
            value = values[slot];
         } else {
            // insertion point of a position that is not a key
            slot = -(slot + 1);
            // A position before the first key or past the last takes that end value rather than
            // extrapolating.
            if (slot == 0) {
               value = values[0];
            } else if (slot == values.length) {
               value = values[values.length - 1];
            } else {
               int below = slot - 1;
               float lower = keys[below];
               // The fraction is the distance past the lower key divided by the gap between the
               // keys. For example, keys 0.2 and 0.6 with position 0.5 give 0.3 / 0.4 = 0.75.
               value = GammaEvaluator.evaluate((position - lower) / (keys[slot] - lower), values[below], values[slot]);
            }
         }

         result[index] = value;
         ++index;
      }
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         result = true;
      } else if (other != null) {
         // Compares exact classes, so only another LookupCurve can be equal.
         if (LookupCurve.class != other.getClass()) {
            result = false;
         } else {
            LookupCurve curve = (LookupCurve)other;
            if (!Arrays.equals(this.keys, curve.keys)) {
               result = false;
            }

            if (!Arrays.equals(this.values, curve.values)) {
               result = false;
            }
         }
      } else {
         result = false;
      }

      return result;
   }

   public final int hashCode() {
      // Agrees with equals, since both arrays are compared and hashed by content.
      return Arrays.hashCode(this.keys) * 31 + Arrays.hashCode(this.values);
   }
}
