package jaltetix;

/**
 * The location search's row and card handler (the search bindings' handler variable); its one member
 * the knot calls: whether the app holds a location permission.
 */
public interface SettingsMarker {
    boolean hasLocationPermission();
}
