/*
 * Interface constant holding one shared LauncherHelper, created when the interface initializes.
 */
package jaltetix;

public interface Defaults {
    LauncherHelper DEFAULT = new LauncherHelper();
}
