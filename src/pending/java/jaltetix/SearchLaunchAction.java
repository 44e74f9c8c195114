/*
 * Handles an Intent according to kind. Kind 0 and any value other than 1 start it as an activity.
 * Kind 1 only logs a homescreen search-bar event naming the current search provider. Every path
 * returns null.
 */
package jaltetix;

import android.content.Intent;

public final class SearchLaunchAction implements ValueMapper {
    public final int kind;
    public final SearchHost host;

    public SearchLaunchAction(SearchHost searchHost, int i) {
        this.kind = i;
        this.host = searchHost;
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        // The cast runs for every kind, although kind 1 never uses the intent.
        Intent intent = (Intent) obj;
        switch (this.kind) {
            case 0:
                this.host.getContext().startActivity(intent);
                return null;
            case 1: {
                // Exactly 1.0 means homepage; any other value, such as 0.5, counts as app drawer.
                String source = this.host.searchMode == 1.0 ? "search_homepage" : "search_appdrawer";
                String name = SearchProviders.getCurrent(this.host.getContext()).getName();
                SearchAnalytics.logSearch(this.host.getContext(), source, name, "homescreen_searchbar");
                return null;
            }
            default:
                this.host.getContext().startActivity(intent);
                return null;
        }
    }
}
