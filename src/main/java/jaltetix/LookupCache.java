/*
 * Pairs a raw-typed HashMap, created empty, with the LazySupplier given at construction.
 */
package jaltetix;

import android.content.Context;

import java.util.HashMap;

public final class LookupCache {
    public final HashMap cache = new HashMap();
    public final LazySupplier store;

    public LookupCache(Context context, LazySupplier lazySupplier) {
        this.store = lazySupplier;
    }
}
