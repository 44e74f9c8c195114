/*
 * Turns a flat list of wallpaper categories into display rows of two items each, with ad rows
 * between pages. Items before insertionIndex form a deduplicated lead section. The rest are split
 * into pages by CollectionUtils.toPages when batchSize is 0, or otherwise into chunks of
 * batchSize. createAdView builds each ad row as a WpParentCategories of type AD holding a newly
 * created ad view.
 */
package jaltetix;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AdPageBuilder {
   public final Context context;
   public final WallpaperCategoryApi adConfig;
   public final String adUnitId;

   public AdPageBuilder(Context context, WallpaperCategoryApi wallpaperListConfig, String adUnitId) {
      this.context = context;
      this.adConfig = wallpaperListConfig;
      this.adUnitId = adUnitId;
   }

   public static final ArrayList interleaveAds(AdPageBuilder builder, ArrayList fresh, int insertionIndex, int batchSize, boolean topAd) {
      ArrayList result = new ArrayList();
      ArrayList pages = new ArrayList();
      int pageIndex = 0;
      // With no lead section, topAd puts an ad first and the whole list is paged.
      if (insertionIndex <= 0) {
         if (topAd) {
            result.add(builder.createAdView());
         }

         pages.addAll((Collection)(batchSize == 0 ? CollectionUtils.toPages(fresh) : CollectionUtils2.chunked(fresh, batchSize)));
      } else {
         // Lead items are deduplicated before pairing, so repeats among the first insertionIndex
         // entries appear once. An index past the end skips both sections, so 12 on a 10-item list
         // returns an empty list.
         if (insertionIndex <= fresh.size()) {
            for (List chunk : (ArrayList<List>)CollectionUtils2.chunked(CollectionUtils2.distinct((Collection)fresh.subList(0, insertionIndex)), 2)) {
               result.add(new WpParentCategories(chunk));
            }
         }

         // The ad after the lead section is added only when that section produced rows.
         if (!result.isEmpty() && topAd) {
            result.add(builder.createAdView());
         }

         if (insertionIndex < fresh.size()) {
            List tail = fresh.subList(insertionIndex, fresh.size());
            pages.addAll((Collection)(batchSize == 0 ? CollectionUtils.toPages(tail) : CollectionUtils2.chunked((Iterable)tail, batchSize)));
         }
      }

      // Each page becomes rows of two, and when topAd is set an ad follows every page except the
      // last. For example, 10 items with insertionIndex 0 and batchSize 4 give pages of 4, 4 and
      // 2, which become ad, 2 rows, ad, 2 rows, ad, 1 row.
      for (Object page : pages) {
         int nextIndex = pageIndex + 1;
         // This guards against int overflow of the page counter, matching Kotlin's indexed
         // iteration.
         if (pageIndex < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
         }

         List pageItems = (List)page;
         for (List chunk : (ArrayList<List>)CollectionUtils2.chunked((Iterable)pageItems, 2)) {
            result.add(new WpParentCategories(chunk));
         }

         if (pageIndex != pages.size() - 1 && topAd) {
            result.add(builder.createAdView());
         }

         pageIndex = nextIndex;
      }

      return result;
   }

   /**
    * The ad size and unit id are read from the new model's own ad config, and only its first size
    * is used. The view is built on the application context, so it does not hold the caller's
    * context.
    */
   public final WpParentCategories createAdView() {
      AdSize[] sizes = new AdSize[1];
      WpParentCategories adModel = new WpParentCategories(AdType.AD, EmptyItemList.INSTANCE);
      AdBaseDataModel adData = adModel.adConfig;
      sizes[0] = adData.adSizes[0];
      String adUnitId = adData.adUnitId;
      Context context = this.context;
      AdManagerAdView adView = new AdManagerAdView(context.getApplicationContext());
      adView.setAdSizes(sizes);
      adView.setAdUnitId(adUnitId);
      adData.adView = adView;
      return adModel;
   }
}
