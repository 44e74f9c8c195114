/*
 * SharedPreferences change listener whose kind selects the target. Kind 0 clears a
 * PreferenceCache's values and runs its invalidation callback under the cache's lock, then
 * inspects its listener set; any other kind reschedules a ConsentTracker's consent task when the
 * changed key matches.
 */
package jaltetix;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object target;
    public final int kind;

    public PreferenceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                PreferenceCache cache = (PreferenceCache) this.target;
                // Values are cleared and the callback run within one hold of the cache's lock.
                synchronized (cache.lock) {
                    cache.values = null;
                    cache.onInvalidate.run();
                }
                synchronized (cache) {
                    Iterator iterator = cache.listeners.iterator();
                    if (iterator.hasNext()) {
                        ObjectUtils.consume(iterator.next());
                        throw null;
                    }
                }
                return;
            default:
                ConsentTracker tracker = (ConsentTracker) this.target;
                if ("".equals(str)) {
                    tracker.logger().verbose.log("IABTCF_TCString change picked up in listener.");
                    DelayedTask task = tracker.consentTask;
                    AppUtils.checkNotNull(task);
                    task.schedule(500L);
                    return;
                }
                // Any other changed key is ignored.
                return;
        }
    }
}
