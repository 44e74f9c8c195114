/*
 * Declares one method that returns a raw, untyped iterator to callers.
 */
package jaltetix;

import java.util.Iterator;

public interface IteratorSource {
   Iterator iterator();
}
