/*
 * Wallpaper list section that pairs an ElementType with its list of categories and builds an ad
 * config for it. Equality, hashing and text use only the type and the list, so the ad config never
 * affects them.
 */
package jaltetix;

import com.google.android.gms.ads.AdSize;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WpParentCategories {
   public final ElementType elementType;
   public final List wpListCategories;
   public final AdBaseDataModel adConfig;

   public WpParentCategories(ElementType elementType, List wpListCategories) {
      Intrinsics.checkNotNullParameter(elementType, "elementType");
      Intrinsics.checkNotNullParameter(wpListCategories, "wpListCategories");
      this.elementType = elementType;
      this.wpListCategories = wpListCategories;
      String adUnitId;
      // areEqual with true is false when cachedFlag is null or false; only a true flag picks the
      // fixed id, and every other case reads the id from the remote config key.
      if (Intrinsics.areEqual(ThemeResolver.cachedFlag, true)) {
         adUnitId = "ca-app-pub-3940256099942544/6300978111";
      } else {
         adUnitId = RemoteConfig.getString("platform_wallpaper_discover_ad_unit_ID");
      }

      // The ad slot offers only AdSize.MEDIUM_RECTANGLE, with placement name Homescreen_Wallpaper.
      this.adConfig = new AdBaseDataModel("Wallpaper", new AdSize[]{AdSize.MEDIUM_RECTANGLE}, adUnitId, "Homescreen_Wallpaper", false, 104);
   }

   public WpParentCategories(List wpListCategories) {
      // Defaults elementType to WALLPAPER.
      this(ElementType.WALLPAPER, wpListCategories);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WpParentCategories)) {
         return false;
      } else {
         WpParentCategories that = (WpParentCategories)other;
         if (this.elementType != that.elementType) {
            return false;
         } else {
            return Intrinsics.areEqual(this.wpListCategories, that.wpListCategories);
         }
      }
   }

   public int hashCode() {
      // elementType.hashCode() is the enum's identity hash, so the value may differ between runs
      // but stays consistent within one.
      return this.elementType.hashCode() * 31 + this.wpListCategories.hashCode();
   }

   public String toString() {
      return "WpParentCategories(elementType=" + this.elementType + ", wpListCategories=" + this.wpListCategories + ")";
   }
}
