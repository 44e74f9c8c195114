/*
 * A no-argument factory over one AppsManager, building a new object on every call. Mode 0 builds a
 * MobileDataSource in Tabs mode and mode 1 an AppContext. Any other mode builds a FolderGroups in
 * Folders mode and loads its groups before returning it.
 */
package jaltetix;

public final class TabsFactory implements Function0 {
    public final AppsManager manager;
    public final int switching_field;

    public TabsFactory(AppsManager appsManager, int i) {
        this.switching_field = i;
        this.manager = appsManager;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                AppsManager appsManager = this.manager;
                Intrinsics.checkNotNullParameter(appsManager, "manager");
                return new MobileDataSource(appsManager, DrawerMode.Tabs);
            case 1:
                return new AppContext(this.manager);
            default:
                AppsManager foldersManager = this.manager;
                Intrinsics.checkNotNullParameter(foldersManager, "manager");
                DrawerGroups groups = new FolderGroups(foldersManager, DrawerMode.Folders);
                groups.loadGroups();
                return groups;
        }
    }
}
