/*
 * Holds a per-instance ArrayMap cache and an AtomicReference slot, plus one shared EMPTY_CONFIG
 * built once when the class loads.
 */
package jaltetix;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultRegistry {
   public static final PathConfig EMPTY_CONFIG;
   public final ArrayMap cache = new ArrayMap();
   public final AtomicReference pendingValue = new AtomicReference();

   static {
      // The single entry uses Object for all three class slots, an empty list and a new
      // LayerUtils.
      List entries = Collections.singletonList(new PathEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new LayerUtils(), null));
      EMPTY_CONFIG = new PathConfig(Object.class, Object.class, Object.class, entries, null);
   }
}
