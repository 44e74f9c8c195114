/*
 * Settings listener that forwards each state change to every WeatherListener held in
 * WeatherManager.k, calling i with the new flag.
 */
package jaltetix;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsBroadcaster implements SettingsListener {
    public static final AtomicReference sInstance = new AtomicReference();

    @Override
    public final void onStateChanged(boolean z) {
        Random random = WeatherManager.j;
        // The listeners are called while the WeatherManager class lock is held, so code
        // synchronizing on that class waits until the loop finishes.
        synchronized (WeatherManager.class) {
             for (WeatherListener listener : (Collection<WeatherListener>) WeatherManager.k.values()) {
                 listener.i(z);
             }
        }
    }
}
