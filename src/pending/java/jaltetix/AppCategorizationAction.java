/*
 * Stands for one of seven suppliers tied to a categorization fragment: invoke returns whatever the
 * static init method matching index produces for that fragment. Indexes 0 to 5 select the context,
 * preferences, manager, recycler view, adapter and layout manager initializers. Any other index,
 * negative ones included, falls through to initTouchHelper.
 */
package jaltetix;

import ch.android.launcher.groups.ui.AppCategorizationFragment;

public final class AppCategorizationAction implements Function0 {
    public final int index;
    public final AppCategorizationFragment fragment;

    public AppCategorizationAction(AppCategorizationFragment appCategorizationFragment, int i) {
        this.index = i;
        this.fragment = appCategorizationFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AppCategorizationFragment.initContext(fragment);
            case 1:
                return AppCategorizationFragment.initPreferences(fragment);
            case 2:
                return AppCategorizationFragment.initManager(fragment);
            case 3:
                return AppCategorizationFragment.initRecyclerView(fragment);
            case 4:
                return AppCategorizationFragment.initAdapter(fragment);
            case 5:
                return AppCategorizationFragment.initLayoutManager(fragment);
            default:
                return AppCategorizationFragment.initTouchHelper(fragment);
        }
    }
}
