package jaltetix;

/**
 * Base of the performance-monitoring configuration flags: each flag names the keys it is read
 * under; a key that a flag does not name is null.
 */
public abstract class WindowUtils {
    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public String getDeviceCacheFlag() {
        return null;
    }

    public String getRemoteConfigFlag() {
        return null;
    }
}
