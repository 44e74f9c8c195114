/*
 * Maps weather condition codes such as "10d" to drawable resources for three uses: big icons,
 * small icons and home-screen backgrounds. All three maps are filled once in the static
 * initializer. Each code comes in a variant ending in d and one ending in n, and both map to the
 * same drawable. Only the small icons have a lookup method, getIconResource, which falls back to
 * the small clear-sky icon when a code is unknown.
 */
package jaltetix;

import com.android.launcher3.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherIconMapper2 {
   /**
    * Keys are the condition codes and values are the large drawable ids; get returns null for a
    * code that is not listed.
    */
   public static final HashMap<String, Integer> bigIcons;
   /**
    * Holds only the small shower-rain and rain drawables, not their big variants.
    */
   public static final ArrayList<Integer> rainIcons;
   /**
    * A raw map with the same keys as bigIcons but with the small drawables; getIconResource casts
    * its values to Integer.
    */
   public static final HashMap smallIcons;
   /**
    * The same keys again, mapped to home-screen background drawables.
    */
   public static final HashMap backgrounds;

   static {
      // One pairs array serves all three maps, because hashMapOf copies the pairs into a new map,
      // so later reassigning the array leaves bigIcons unchanged.
      Pair[] pairs = new Pair[]{new Pair("01d", R.drawable.ic_clear_sky_big), new Pair("01n", R.drawable.ic_clear_sky_big), new Pair("02d", R.drawable.ic_few_clouds_big), new Pair("02n", R.drawable.ic_few_clouds_big), new Pair("03d", R.drawable.ic_scattered_clouds_big), new Pair("03n", R.drawable.ic_scattered_clouds_big), new Pair("04d", R.drawable.ic_broken_clouds_big), new Pair("04n", R.drawable.ic_broken_clouds_big), new Pair("09d", R.drawable.ic_shower_rain_big), new Pair("09n", R.drawable.ic_shower_rain_big), new Pair("10d", R.drawable.ic_rain_big), new Pair("10n", R.drawable.ic_rain_big), new Pair("11d", R.drawable.ic_thunderstorm_big), new Pair("11n", R.drawable.ic_thunderstorm_big), new Pair("13d", R.drawable.ic_snow_big), new Pair("13n", R.drawable.ic_snow_big), new Pair("50d", R.drawable.ic_mist_big), new Pair("50n", R.drawable.ic_mist_big)};
      bigIcons = MapsKt.hashMapOf(pairs);
      rainIcons = CollectionsKt.arrayListOf(new Integer[]{R.drawable.ic_shower_rain, R.drawable.ic_rain});
      pairs = new Pair[]{new Pair("01d", R.drawable.ic_clear_sky), new Pair("01n", R.drawable.ic_clear_sky), new Pair("02d", R.drawable.ic_few_clouds), new Pair("02n", R.drawable.ic_few_clouds), new Pair("03d", R.drawable.ic_scattered_clouds), new Pair("03n", R.drawable.ic_scattered_clouds), new Pair("04d", R.drawable.ic_broken_clouds), new Pair("04n", R.drawable.ic_broken_clouds), new Pair("09d", R.drawable.ic_shower_rain), new Pair("09n", R.drawable.ic_shower_rain), new Pair("10d", R.drawable.ic_rain), new Pair("10n", R.drawable.ic_rain), new Pair("11d", R.drawable.ic_thunderstorm), new Pair("11n", R.drawable.ic_thunderstorm), new Pair("13d", R.drawable.ic_snow), new Pair("13n", R.drawable.ic_snow), new Pair("50d", R.drawable.ic_mist), new Pair("50n", R.drawable.ic_mist)};
      smallIcons = MapsKt.hashMapOf(pairs);
      pairs = new Pair[]{new Pair("01d", R.drawable.ic_home_bg_clear_sky), new Pair("01n", R.drawable.ic_home_bg_clear_sky), new Pair("02d", R.drawable.ic_home_bg_few_clouds), new Pair("02n", R.drawable.ic_home_bg_few_clouds), new Pair("03d", R.drawable.ic_home_bg_scattered_clouds), new Pair("03n", R.drawable.ic_home_bg_scattered_clouds), new Pair("04d", R.drawable.ic_home_bg_broken_clouds), new Pair("04n", R.drawable.ic_home_bg_broken_clouds), new Pair("09d", R.drawable.ic_home_bg_shower_rain), new Pair("09n", R.drawable.ic_home_bg_shower_rain), new Pair("10d", R.drawable.ic_home_bg_rain), new Pair("10n", R.drawable.ic_home_bg_rain), new Pair("11d", R.drawable.ic_home_bg_thunderstorm), new Pair("11n", R.drawable.ic_home_bg_thunderstorm), new Pair("13d", R.drawable.ic_home_bg_snow), new Pair("13n", R.drawable.ic_home_bg_snow), new Pair("50d", R.drawable.ic_home_bg_mist), new Pair("50n", R.drawable.ic_home_bg_mist)};
      backgrounds = MapsKt.hashMapOf(pairs);
   }

   public static int getIconResource(String id) {
      // A null id throws here, so the fallback below only handles non-null codes that are not in
      // the map.
      Intrinsics.checkNotNullParameter(id, "id");
      Integer icon = (Integer)smallIcons.get(id);
      int resource;
      // An unmapped code such as "99x" returns null from get, so the small clear-sky icon is used
      // instead of failing on unboxing.
      if (icon != null) {
         resource = icon;
      } else {
         resource = R.drawable.ic_clear_sky;
      }

      return resource;
   }
}
