package jaltetix;

/**
 * Marker interface.
 */
public interface SettingsMarker {
}
