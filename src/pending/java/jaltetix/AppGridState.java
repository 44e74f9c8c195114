package jaltetix;

import com.android.launcher3.allapps.AllAppsContainerView;

import java.util.ArrayList;

/**
 * State of the app grid shown in an {@link AllAppsContainerView}.
 */
public final class AppGridState {
    public final AppGroupBuilder model;
    public final AllAppsContainerView container;
    public final ArrayList items;
    public int scrollIndex;
    public int selectedIndex;

    /**
     * @param model The model holding the app groups.
     * @param container The container view of the app grid.
     */
    public AppGridState(AppGroupBuilder model, AllAppsContainerView container) {
        // Only container is checked for null; a null model fails later, in getItemCount.
        Intrinsics.C0(container, "container");
        this.model = model;
        this.container = container;
        this.items = new ArrayList();
    }

    /**
     * Returns the number of groups, or one if there are none.
     *
     * @return The item count.
     */
    public int getItemCount() {
        // An empty model still reports one item, so the count is never zero.
        return this.model.groups.isEmpty() ? 1 : this.model.groups.size();
    }
}
