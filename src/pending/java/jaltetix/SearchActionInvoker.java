/*
 * Supplier2 whose selector picks which static SearchActivity helper to call on the stored
 * activity, returning that helper's result.
 */
package jaltetix;

import ch.android.launcher.search.SearchActivity;

public final class SearchActionInvoker implements Supplier2 {
    public final int selector;
    public final SearchActivity activity;

    public SearchActionInvoker(SearchActivity searchActivity, int i) {
        this.selector = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SearchActivity.getNoHotWordsMargin(this.activity);
            case 1:
                return SearchActivity.createEndDrawable(this.activity);
            case 2:
                return SearchActivity.createLayoutManager(this.activity);
            case 3:
                return SearchActivity.createGridLayoutManager(this.activity);
            case 4:
                return SearchActivity.createSearchProvider(this.activity);
            case 5:
                return SearchActivity.clearRecentSearchesFromHeader(this.activity);
            // Any selector outside 0 to 5, negatives included, runs clearRecentSearches.
            default:
                return SearchActivity.clearRecentSearches(this.activity);
        }
    }
}
