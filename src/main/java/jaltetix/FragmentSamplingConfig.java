/*
 * Supplies the two strings that name the fragment sampling percentage setting, through
 * WindowUtils' getTitle and getSubtitle.
 */
package jaltetix;

public final class FragmentSamplingConfig extends WindowUtils {
   public static FragmentSamplingConfig instance;

   @Override
   public final String getTitle() {
      return "com.google.firebase.perf.FragmentSamplingRate";
   }

   @Override
   public final String getSubtitle() {
      return "fragment_sampling_percentage";
   }
}
