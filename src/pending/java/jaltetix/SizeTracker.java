/*
 * Holds a size spec built from the two constructor ints and an insertion-ordered set of items;
 * INSTANCE is a single map shared by all instances.
 */
package jaltetix;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SizeTracker {
    public static final LinkedHashMap INSTANCE = new LinkedHashMap<>();
    public final SizeSpec sizeSpec;
    public final LinkedHashSet items;

    public SizeTracker(Context context, int i, int i2) {
        this.sizeSpec = new SizeSpec(i, i2);
        this.items = new LinkedHashSet<>();
    }
}
