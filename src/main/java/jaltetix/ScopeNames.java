/*
 * Maps keys 0 and 1 to the scope names "_all" and "vm" in a static SparseArray.
 */
package jaltetix;

import android.util.SparseArray;

public abstract class ScopeNames {
    public static final SparseArray scopeNames;

    static {
        SparseArray sparseArray = new SparseArray(2);
        scopeNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "vm");
    }
}
