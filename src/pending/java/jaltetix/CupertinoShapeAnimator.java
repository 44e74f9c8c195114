/*
 * Draws the corners of a shape into a Path, moving between SquircleShape's own corners and a fixed
 * curve. From progress 0.55 up, each corner is shrunk and passed to the superclass's corner
 * drawing. Below 0.55 it is drawn from control points that the static block computes once into
 * pointsByShape. The static block builds one unit curve from five top points and their x/y-swapped
 * copies, then maps that curve into each corner's start and end box.
 */
package jaltetix;

import android.graphics.Path;
import android.graphics.PointF;

import com.android.launcher3.Utilities;
import com.android.launcher3.anim.Interpolators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class CupertinoShapeAnimator extends SquircleShape {

   /**
    * Filled once by the static initializer and read by addCorner, which throws if a corner has no
    * entry.
    */
   public static final LinkedHashMap pointsByShape;

   public CupertinoShapeAnimator(int index) {
      super(index);
   }

   @Override
   public final String toString() {
      return "cupertino";
   }

   @Override
   public final void addCorner(Path path, CornerStyle corner, PointF size, float progress, float offsetX, float offsetY) {
      RuntimeChecks.checkNotNullParameter(path, "path");
      if (progress >= 0.55F) {
         // Progress 0.55 maps to scale 0.45 and progress 1.0 to scale 1.0; for example, progress
         // 0.775 gives scale 0.725 and an inset of 0.275.
         float scale = Utilities.mapToRange(progress, 0.55F, 1.0F, 0.45F, 1.0F, Interpolators.LINEAR);
         float inset = 1.0F - scale;
         float x = size.x;
         // The shift is the size lost by shrinking times the corner's x or y scale. The same shift
         // goes into the lineTo target and into the offsets given to super.addCorner, so both use
         // one shifted origin.
         float shiftX = corner.getXScale() * x * inset;
         float y = size.y;
         float shiftY = corner.getYScale() * y * inset;
         PointF scaled = new PointF(size.x * scale, size.y * scale);
         path.lineTo(corner.getStartX() * scaled.x + offsetX + shiftX, corner.getStartY() * scaled.y + offsetY + shiftY);
         super.addCorner(path, corner, scaled, progress, offsetX + shiftX, offsetY + shiftY);
         return;
      }

      // Below 0.55 progress is no longer used: the corner is a fixed curve scaled only by size.
      List controlPoints = (List) pointsByShape.get(corner);
      if (controlPoints == null) {
         throw new IllegalStateException("".toString());
      }

      // Each point is a fraction of size, so every coordinate is the point times size plus the
      // offset.
      path.lineTo(((PointF) controlPoints.get(0)).x * size.x + offsetX, ((PointF) controlPoints.get(0)).y * size.y + offsetY);
      // control points after the first come in groups of three, one cubic segment each
      int last = MathHelpers.progressionLastElement(1, 9, 3);
      // The loop stops only when i equals last, so last must be 1 more than a multiple of 3. For
      // points 1 to 9, i runs 1, 4, 7.
      if (1 <= last) {
         int i = 1;
         while (true) {
            float x1 = ((PointF) controlPoints.get(i)).x * size.x + offsetX;
            float y1 = ((PointF) controlPoints.get(i)).y * size.y + offsetY;
            int second = i + 1;
            float x2 = ((PointF) controlPoints.get(second)).x * size.x + offsetX;
            float y2 = ((PointF) controlPoints.get(second)).y * size.y + offsetY;
            int third = i + 2;
            path.cubicTo(x1, y1, x2, y2, ((PointF) controlPoints.get(third)).x * size.x + offsetX, ((PointF) controlPoints.get(third)).y * size.y + offsetY);
            if (i == last) {
               break;
            }
            i += 3;
         }
      }

      // Closes the corner with a straight line to its end point, scaled the same way.
      path.lineTo(corner.getEndX() * size.x + offsetX, corner.getEndY() * size.y + offsetY);
   }

   static {
      // Five points near the top edge (y close to 0), given as fractions of a unit square.
      List top = CollectionUtils.listOf(new PointF[]{new PointF(0.302716F, 0.0F), new PointF(0.5035F, 0.0F),
            new PointF(0.603866F, 0.0F), new PointF(0.71195F, 0.0341666F), new PointF(0.82995F, 0.0771166F)});
      CornerStyleOne first = CornerStyleOne.INSTANCE;
      CornerStyleTwo second = CornerStyleTwo.INSTANCE;
      CornerStyleThree third = CornerStyleThree.INSTANCE;
      CornerStyleFour fourth = CornerStyleFour.INSTANCE;
      List corners = CollectionUtils.listOf(new CornerStyle[]{first, second, third, fourth});
      Collection topCollection = (Collection) top;
      MatchGroups reversedTop = new MatchGroups(top);
      // Each top point, in the order MatchGroups yields it, gets x and y exchanged, which mirrors
      // that half across the diagonal.
      ArrayList swapped = new ArrayList<>(CollectionSizes.sizeOrDefault(reversedTop, 10));
      for (PointF point : (Iterable<PointF>) reversedTop) {
         swapped.add(new PointF(point.y, point.x));
      }

      // fullCurve is the swapped half followed by the top half; reversedCurve wraps it through
      // MatchGroups for the other two corners.
      ArrayList fullCurve = CollectionUtils2.plus(swapped, topCollection);
      MatchGroups reversedCurve = new MatchGroups(fullCurve);
      Iterable cornerItems = (Iterable) corners;
      int capacity;
      // Capacity comes from the corner count but is never below 16; four corners still give 16.
      LinkedHashMap result = new LinkedHashMap<>((capacity = MathHelpers.mapCapacity(CollectionSizes.sizeOrDefault(cornerItems, 10))) < 16 ? 16 : capacity);

      for (Object element : cornerItems) {
         CornerStyle corner = (CornerStyle) element;
         Pair3 forward = new Pair3(new Pair3(corner.getStartX(), corner.getEndX()), new Pair3(corner.getStartY(), corner.getEndY()));
         Pair3 reversed = new Pair3(new Pair3(corner.getEndX(), corner.getStartX()), new Pair3(corner.getEndY(), corner.getStartY()));
         Object source;
         // Corners two and four take fullCurve, and corners one and three take reversedCurve; any
         // other corner style throws UnexpectedBranchException.
         if (!RuntimeChecks.areEqual(corner, second) && !RuntimeChecks.areEqual(corner, fourth)) {
            if (!RuntimeChecks.areEqual(corner, first) && !RuntimeChecks.areEqual(corner, third)) {
               throw new UnexpectedBranchException(0);
            }
            source = reversedCurve;
         } else {
            source = fullCurve;
         }

         Iterable points = (Iterable) source;
         ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(points, 10));
         int index = 0;
         for (Object item : points) {
            int next = index + 1;
            // Guards the int counter against wrapping to a negative value on a source longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            PointF point = (PointF) item;
            // the first five points use the forward ranges, the rest the reversed ones
            Pair3 ranges;
            if (index < 5) {
               ranges = forward;
            } else {
               ranges = reversed;
            }
            float x = point.x;
            Pair3 xRange = (Pair3) ranges.first;
            // Utilities.mapRange interpolates linearly between the two range ends, so 0 lands on
            // the first end and 1 on the second.
            float mappedX = Utilities.mapRange(x, ((Number) xRange.first).floatValue(), ((Number) xRange.second).floatValue());
            float y = point.y;
            Pair3 yRange = (Pair3) ranges.second;
            float mappedY = Utilities.mapRange(y, ((Number) yRange.first).floatValue(), ((Number) yRange.second).floatValue());
            mapped.add(new PointF(mappedX, mappedY));
            index = next;
         }

         // The key is the original element, so addCorner looks points up with the same CornerStyle
         // instances.
         result.put(element, mapped);
      }

      pointsByShape = result;
   }
}
