/*
 * Mutable state bag of lookup maps, a cache map that starts null, a pending object, a dirty flag
 * and a lock object, with an AtomicBoolean marking initialization.
 */
package jaltetix;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheState implements StateContainer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public HashMap cache = null;
    /**
     * With capacity 16 and load factor 1.0, each map holds 16 entries before it resizes.
     */
    public final HashMap byId = new HashMap(16, 1.0f);
    public final HashMap byName = new HashMap(16, 1.0f);
    public final HashMap byType = new HashMap(16, 1.0f);
    public final HashMap byTag = new HashMap(16, 1.0f);
    public Object pending = null;
    public boolean dirty = false;
    public final String[] keys = new String[0];
    public final DefaultSettings lock = new DefaultSettings();
}
