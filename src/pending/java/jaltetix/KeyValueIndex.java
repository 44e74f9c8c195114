/*
 * Lookups over indexed entries: the entry and key sets, and the first, last or all values for a
 * PropertyName.
 */
package jaltetix;

import java.util.Collection;
import java.util.Set;

public interface KeyValueIndex
{
    Set entrySet();

    Set distinctKeys();

    Set additionalKeys();

    IndexedEntry firstValueFor(final PropertyName p0);

    IndexedRecord lastValueFor(final PropertyName p0);

    Collection valuesFor(final PropertyName p0);
}
