/*
 * Contract for two lookups from a Context and a string to an int; the second takes an extra
 * boolean.
 */
package jaltetix;

import android.content.Context;

public interface ResourceResolver
{
    int getIdentifier(final Context p0, final String p1);

    int resolveIdentifier(final Context p0, final String p1, final boolean p2);
}
