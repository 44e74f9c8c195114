/*
 * An action that makes the home app list adapter redraw the row holding one entry.
 */
package jaltetix;

public final class ItemChangeNotifier implements Action {
    public final HomeAppListAdapter adapter;
    public final AppListEntry item;

    public ItemChangeNotifier(HomeAppListAdapter homeAppListAdapter, AppListEntry entry) {
        this.adapter = homeAppListAdapter;
        this.item = entry;
    }

    @Override
    public final void perform() {
        HomeAppListAdapter homeAppListAdapter = this.adapter;
        // The adapter position is one past the entry's list index. An entry not in the list gives
        // indexOf -1 and so position 0.
        homeAppListAdapter.notifyItemChanged(homeAppListAdapter.items.indexOf(this.item) + 1);
    }
}
