/*
 * Immutable value holder for workspace height and width, hotseat count and a padding-scale
 * rectangle. Equality, hashing and the string form cover all four fields.
 */
package jaltetix;

import android.graphics.RectF;

public final class WorkspaceValues {
   public final int height;
   public final int width;
   public final int numHotseat;
   public final RectF workspacePaddingScale;

   public WorkspaceValues(int height, int width, RectF workspacePaddingScale, int numHotseat) {
      super();
      this.height = height;
      this.width = width;
      this.numHotseat = numHotseat;
      this.workspacePaddingScale = workspacePaddingScale;
   }

   @Override
   public final boolean equals(Object other) {
      // The three ints are compared first and the rectangle last; Intrinsics.areEqual accepts
      // null, and RectF equality compares its four coordinates.
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkspaceValues)) {
         return false;
      } else {
         WorkspaceValues values = (WorkspaceValues)other;
         if (this.height != values.height) {
            return false;
         } else if (this.width != values.width) {
            return false;
         } else if (this.numHotseat != values.numHotseat) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.workspacePaddingScale, values.workspacePaddingScale);
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is a 31-multiplier hash chain: height seeds the result, and width and then numHotseat
      // are folded in through HashCombiner with factor 31.
      int result = Integer.hashCode(this.height) * 31;
      int widthHash = HashCombiner.combine(this.width, result, 31);
      int hotseatHash = HashCombiner.combine(this.numHotseat, widthHash, 31);
      // This dereferences workspacePaddingScale, so hashing requires a non-null rectangle, whereas
      // equals tolerates null.
      return this.workspacePaddingScale.hashCode() + hotseatHash;
   }

   @Override
   public final String toString() {
      // The output names the type Values, for example Values(height=10, width=5, numHotseat=4,
      // workspacePaddingScale=RectF(0.0, 0.0, 1.0, 1.0)).
      StringBuilder builder = new StringBuilder("Values(height=");
      builder.append(this.height);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", numHotseat=");
      builder.append(this.numHotseat);
      builder.append(", workspacePaddingScale=");
      builder.append(this.workspacePaddingScale);
      builder.append(")");
      return builder.toString();
   }
}
