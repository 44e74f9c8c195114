/*
 * Describes a wallpaper listing: an element type, its category list and a medium-rectangle ad
 * configuration built once in the constructor. The constructor fills masked defaults before its
 * null checks, then takes the ad unit id from a cached flag or from remote config. Equality and
 * hashing use only the element type and category list, so two instances with different ad configs
 * still compare equal.
 */
package jaltetix;

import com.google.android.gms.ads.AdSize;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperCategory {
    public final AdBaseDataModel adConfig;
    public final List categoryList;
    public final ElementType elementType;

    // Bits of masks replace elementType (1) and categoryList (2) with their defaults
    public WallpaperCategory(ElementType elementType, List categoryList, int masks) {
        // Defaults are applied before the null checks, so a null argument whose bit is set is
        // accepted; e.g. masks 3 yields WALLPAPER and an empty list.
        if ((masks & 1) != 0) {
            elementType = ElementType.WALLPAPER;
        }
        if ((masks & 2) != 0) {
            categoryList = CollectionsKt.emptyList();
        }
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.elementType = elementType;
        this.categoryList = categoryList;
        AdSize[] sizes = new AdSize[1];
        Intrinsics.checkNotNullExpressionValue(sizes[0] = AdSize.MEDIUM_RECTANGLE, "MEDIUM_RECTANGLE");
        // Only a flag exactly equal to Boolean.TRUE picks the fixed id; a null or false flag reads
        // the remote config key.
        String adUnitId = Intrinsics.areEqual(ThemeResolver.cachedFlag, Boolean.TRUE) ? "ca-app-pub-3940256099942544/6300978111" : RemoteConfig.getString("platform_wallpaper_category_ad_unit_ID");
        this.adConfig = new AdBaseDataModel("Wallpaper", sizes, adUnitId, "Homescreen_Wallpaper", false, 104);
    }

    public boolean equals(Object oValue) {
        if (this == oValue) {
            return true;
        } else if (!(oValue instanceof WallpaperCategory)) {
            return false;
        } else {
            WallpaperCategory other = (WallpaperCategory) oValue;
            // Enum constants are singletons, so reference comparison suffices.
            if (this.elementType != other.elementType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.categoryList, other.categoryList);
            }
        }
    }

    public int hashCode() {
        return (this.elementType.hashCode() * 31) + this.categoryList.hashCode();
    }

    public String toString() {
        return "WpListCategory(elementType=" + this.elementType + ", categoryList=" + this.categoryList + ")";
    }
}
