/*
 * Drawer tab page that serves one RadarHomeViewModel, taken from a lazy holder when constructed,
 * as both its item source and its view model, and shows no app bar.
 */
package jaltetix;

import android.content.Context;

public final class RadarHomeView extends DrawerTabsPage {
    public final RadarHomeViewModel viewModel2;

    public RadarHomeView(Context context) {
        super(context);
        Object vm = EnumSwitchMaps3.viewModelLazy.getValue();
        this.viewModel2 = (RadarHomeViewModel) vm;
    }

    @Override
    public final TabGroupStore getItemSource() {
        return this.viewModel2;
    }

    @Override
    public final ProfileAppListProvider getViewModel() {
        return this.viewModel2;
    }

    @Override
    public final AppBar getAppBar() {
        return null;
    }
}
