/*
 * Tests a candidate against a stored string by a rule chosen by matchKind. Kinds 1, 5, 6 and 7
 * compare strings for equality, and kind 2 passes a ComponentName to an IntentSanitizer.Builder
 * helper. Kinds 0, 3 and 4, and any other number, pass a Uri and the value to other Builder
 * helpers.
 */
package jaltetix;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
   public final int matchKind;
   public final String matchValue;

   public IntentSanitizerPredicate(String matchValue, int matchKind) {
      this.matchKind = matchKind;
      this.matchValue = matchValue;
   }

   @Override
   public final boolean test(Object candidate) {
      int kind = this.matchKind;
      String value = this.matchValue;
      boolean matched;
      boolean result;
      // The candidate's runtime type must fit the kind: a Uri for 0, 3, 4 and the default, a
      // ComponentName for 2 and a String for the rest, or the cast throws ClassCastException.
      switch(kind) {
      case 0:
         matched = IntentSanitizer.Builder.g((Uri)candidate, value);
         break;
      case 1:
         // equals is called on the stored value, so a null candidate simply fails to match.
         matched = value.equals((String)candidate );
         break;
      case 2:
         matched = IntentSanitizer.Builder.c(value, (ComponentName)candidate);
         break;
      case 3:
         matched = IntentSanitizer.Builder.n((Uri)candidate, value) ;
         break;
      case 4:
         matched = IntentSanitizer.Builder.d((Uri)candidate, value);
         break;
      case 5:
         matched = value.equals((String)candidate ) ;
         break;
      case 6:
         matched = value.equals((String)candidate ) ;
         break;
      case 7:
         matched = value.equals((String)candidate ) ;
         break;
      default:
         matched = IntentSanitizer.Builder.h((Uri)candidate, value);
      }

      if(matched) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
