/*
 * Folder metadata that keeps a DrawerFolder in step with the launcher's FolderInfo. Icon changes
 * refresh the folder's view. Title changes are copied as a string into the folder's model and
 * recorded in titleChanged.
 */
package jaltetix;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.allapps.AllAppsStore;

public final class DrawerFolderInfo extends FolderInfo {
    public boolean titleChanged;
    public AllAppsStore appsStore;
    public final DrawerFolder drawerFolder;

    public DrawerFolderInfo(DrawerFolder drawerFolder) {
        NullChecks.checkParameter(drawerFolder, "drawerFolder");
        this.drawerFolder = drawerFolder;
    }

    @Override // com.android.launcher3.FolderInfo
    public final void onIconChanged() {
        // The superclass runs first so that the refreshed view reflects the updated icon state.
        super.onIconChanged();
        ViewUtils2.refresh(this.drawerFolder.view);
    }

    @Override // com.android.launcher3.FolderInfo
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        this.titleChanged = true;
        // A null title is stored as null instead of being turned into a string.
        this.drawerFolder.model.title = title == null ? null : title.toString();
    }
}
