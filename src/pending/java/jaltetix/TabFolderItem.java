/*
 * Drawer tab page for folders: it reads its items and store from a FolderStore obtained at
 * construction, takes its title from the drawer folders string, inflates tab_item rows into
 * FolderTabHolder, and on prepare hands a new FolderTab to the callback with TRUE.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.R;

import java.util.Collection;

public final class TabFolderItem extends BaseTabPage {
    public final int titleRes;
    public final FolderStore tabState;

    public TabFolderItem(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "context");
        // The store is fetched once; getItems and getStore both read this same instance.
        this.tabState = EnumSwitchMaps3.folderStore();
        this.titleRes = R.string.drawer_folders;
    }

    @Override
    public final void onPrepare(ActivityResultCallback2 activityResultCallback2) {
        activityResultCallback2.invoke(new FolderTab(this.context), Boolean.TRUE);
    }

    @Override
    public final TabViewHolder createViewHolder(ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab_item, viewGroup, false);
        NullChecks.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new FolderTabHolder(this, viewInflate);
    }

    @Override
    public final Collection getItems() {
        // Casts the store's current value to a Collection, so a value of any other type fails
        // here.
        return (Collection) this.tabState.value();
    }

    @Override
    public final TabGroupStore getStore() {
        return this.tabState;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }
}
