/*
 * Supplies a string taken from the first raw category in a category list. Type 0 returns its
 * thumbnail image, and any other type returns its category name. An empty list or a null field
 * yields an empty string rather than null.
 */
package jaltetix;

import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

public final class CategoryTextLambda extends LambdaBase implements yV {
    public final WpCategoryList holder;
    /**
     * 0 selects the thumbnail; every other value selects the category name.
     */
    public final int type;

    public CategoryTextLambda(WpCategoryList wpCategoryList, int type) {
        super(0);
        this.type = type;
        this.holder = wpCategoryList;
    }

    public final String resolveText() {
        int type = this.type;
        String str = "";
        WpCategoryList categoryList = this.holder;
        switch (type) {
            case 0:
                // firstOrNull returns null for an empty list, which leaves the result as the empty
                // default.
                WpRawCategory radarWorldMapsRawCategory = (WpRawCategory) CollectionUtils2.firstOrNull(categoryList.categories);
                if (radarWorldMapsRawCategory != null) {
                    String category = radarWorldMapsRawCategory.getImageThumb();
                    if (category != null) {
                        str = category;
                    }
                }
                return str;
            default:
                WpRawCategory radarWorldMapsCategory = (WpRawCategory) CollectionUtils2.firstOrNull(categoryList.categories);
                if (radarWorldMapsCategory != null) {
                    String categoryName = radarWorldMapsCategory.getCategory();
                    if (categoryName != null) {
                        str = categoryName;
                    }
                }
                return str;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call resolveText, which switches on type itself, so the result is the same
        // either way.
        switch (this.type) {
            case 0:
                return resolveText();
            default:
                return resolveText();
        }
    }
}
