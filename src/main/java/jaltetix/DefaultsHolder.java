/*
 * Exposes one shared LauncherHelper, created once when this interface is initialized.
 */
package jaltetix;

public interface DefaultsHolder {
    LauncherHelper defaults = new LauncherHelper();
}
