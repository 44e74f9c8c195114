/*
 * Immutable holder for a Context and two Marker4 values. The constructor takes the context before
 * the two markers.
 */
package jaltetix;

import android.content.Context;

public final class DependencyBundle {
    public final Marker4 first;
    public final Context context;
    public final Marker4 second;

    public DependencyBundle(Context context, Marker4 first, Marker4 second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
