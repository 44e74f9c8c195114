/*
 * Returns fixed strings from the two getters WindowUtils declares; the static instance field is
 * shared and starts out null.
 */
package jaltetix;

public final class PerformanceCollectionFlag extends WindowUtils {
    public static PerformanceCollectionFlag instance;

    @Override
    public final String getSubtitle() {
        return "firebase_performance_collection_enabled";
    }

    @Override
    public final String getTitle() {
        return "isEnabled";
    }
}
