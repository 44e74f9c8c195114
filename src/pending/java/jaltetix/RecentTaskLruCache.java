/*
 * Exposes TaskKeyLruCache with a fixed capacity through a final subclass that adds nothing.
 */
package jaltetix;

import com.android.systemui.shared.recents.model.TaskKeyLruCache;

public final class RecentTaskLruCache extends TaskKeyLruCache {
    public RecentTaskLruCache(int capacity) {
        super(capacity);
    }
}
