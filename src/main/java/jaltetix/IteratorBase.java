/*
 * Abstract base for iterators that adds no members of its own to Iterator.
 */
package jaltetix;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
}
