/*
 * A compound key whose equality and hash cover all four fields. name and config are compared with
 * equals directly, while label and options use null-tolerant comparison.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CacheKey6 {
    public String name;
    public CacheKeyOptions options;
    public String label;
    public IdentityMapWrapper config;

    @Override
    public boolean equals(final Object o) {
        if (o instanceof CacheKey6) {
            final CacheKey6 cacheKey = (CacheKey6)o;
            // A null name or config on the receiver throws here.
            return this.name.equals(cacheKey.name) && this.config.equals(cacheKey.config) && Intrinsics.areEqual(this.label, cacheKey.label) && Intrinsics.areEqual(this.options, cacheKey.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.name, this.config, this.label, this.options});
    }
}
