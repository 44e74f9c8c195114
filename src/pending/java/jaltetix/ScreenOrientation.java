/*
 * Two-value orientation enum whose entry list is built once from values() and reused.
 */
package jaltetix;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE;

    private static final EnumEntries entries = CollectionUtils.enumEntries(values());
    public static final ScreenOrientationCompanion Companion = new ScreenOrientationCompanion();

    public static EnumEntries getEntries() {
        return entries;
    }
}
