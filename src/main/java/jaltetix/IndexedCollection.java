/*
 * Declares an abstract, iterable container addressed by integer index, with subclasses supplying
 * get, set, size and the iterator.
 */
package jaltetix;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedCollection implements Iterable, KMappedMarker {
   public abstract Object get(int index);

   public abstract int size();

   public abstract void set(int index, Object value);

   @Override
   public abstract Iterator iterator();
}
