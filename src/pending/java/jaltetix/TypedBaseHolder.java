/*
 * Adds nothing to ProfileAppListProvider; its constructor only passes both arguments up.
 */
package jaltetix;

public final class TypedBaseHolder extends ProfileAppListProvider {
    public TypedBaseHolder(AppsManager appsManager, DrawerMode drawerMode) {
        super(appsManager, drawerMode);
    }
}
