/*
 * Holds a raw category list plus two lookups built lazily from it; equality, hash and text form
 * use the list alone.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class WpListCategories {
    public final List wpRawCategoryList;
    public final LazyValue categoryForText;
    public final LazyValue categoryForCode;

    public WpListCategories(ArrayList wpRawCategoryList) {
        this.wpRawCategoryList = wpRawCategoryList;
        // Each initializer receives this instance, with kind 1 for the text lookup and kind 0 for
        // the code lookup, and is wrapped by LazyHelper.create.
        categoryForText = LazyHelper.create(new WpCategoriesInitializer(this, 1));
        categoryForCode = LazyHelper.create(new WpCategoriesInitializer(this, 0));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WpListCategories)) {
            return false;
        }
        WpListCategories other = (WpListCategories) o;
        // The lazy lookups are left out, so two instances with equal lists are equal and share a
        // hash.
        if (!CoreUtils.areEqual(wpRawCategoryList, other.wpRawCategoryList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return wpRawCategoryList.hashCode();
    }

    @Override
    public final String toString() {
        return "WpListCategories(wpRawCategoryList=" + wpRawCategoryList + ")";
    }
}
