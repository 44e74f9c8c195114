/*
 * Maps a Material dynamic color scheme to one of thirty color entries, picked by an index fixed at
 * construction. A single class can therefore act as any of these selectors, with each instance
 * applying the same accessor to whatever scheme it receives.
 */
package jaltetix;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorSelector implements Function {
   /**
    * Set once, so an instance uses the same accessor for every scheme it is applied to.
    */
   public final int index;

   public MaterialColorSelector(int index) {
      this.index = index;
   }

   @Override
   public final Object apply(Object value) {
      int index = this.index;
      // The input must be a DynamicScheme; any other type fails with ClassCastException before the
      // switch runs.
      DynamicScheme scheme = (DynamicScheme) value;
      // Indexes 0 through 28 each select their own accessor. Every other value, including
      // negatives and 29 or more, falls to the default branch, so an out-of-range index silently
      // returns that accessor's result instead of failing.
      switch(index) {
      case 0:
         return MaterialDynamicColors.c2(scheme);
      case 1:
         return MaterialDynamicColors.v(scheme);
      case 2:
         return MaterialDynamicColors.Z(scheme);
      case 3:
         return MaterialDynamicColors.m0(scheme);
      case 4:
         return MaterialDynamicColors.r1(scheme);
      case 5:
         return MaterialDynamicColors.Q0(scheme);
      case 6:
         return MaterialDynamicColors.V1(scheme);
      case 7:
         return MaterialDynamicColors.t(scheme);
      case 8:
         return MaterialDynamicColors.B1(scheme);
      case 9:
         return MaterialDynamicColors.a0(scheme);
      case 10:
         return MaterialDynamicColors.d2(scheme);
      case 11:
         return MaterialDynamicColors.d1(scheme);
      case 12:
         return MaterialDynamicColors.F1(scheme);
      case 13:
         return MaterialDynamicColors.g(scheme);
      case 14:
         return MaterialDynamicColors.u1(scheme);
      case 15:
         return MaterialDynamicColors.M(scheme);
      case 16:
         return MaterialDynamicColors.c0(scheme);
      case 17:
         return MaterialDynamicColors.K0(scheme);
      case 18:
         return MaterialDynamicColors.L0(scheme);
      case 19:
         return MaterialDynamicColors.U(scheme);
      case 20:
         return MaterialDynamicColors.N1(scheme);
      case 21:
         return MaterialDynamicColors.p1(scheme);
      case 22:
         return MaterialDynamicColors.c(scheme);
      case 23:
         return MaterialDynamicColors.O0(scheme);
      case 24:
         return MaterialDynamicColors.j0(scheme);
      case 25:
         return MaterialDynamicColors.H1(scheme);
      case 26:
         return MaterialDynamicColors.R1(scheme);
      case 27:
         return MaterialDynamicColors.b(scheme);
      case 28:
         return MaterialDynamicColors.l0(scheme);
      default:
         return MaterialDynamicColors.Y0(scheme);
      }
   }
}
