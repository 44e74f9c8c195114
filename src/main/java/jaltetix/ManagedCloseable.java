/*
 * Closeable subtype with no added methods, so implementers supply only close.
 */
package jaltetix;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable
{
}
