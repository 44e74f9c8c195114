/*
 * Keeps a sunrise and sunset window current for the device location and notifies registered
 * listeners when it changes. A what-1 message on the main-looper handler starts location updates,
 * registers for clock and time-zone changes, and runs updateTwilight. Each later fix also runs
 * updateTwilight. That method posts a changed window to every listener's own Handler and sets an
 * alarm that broadcasts updateIntent, the action the constructor's receiver is registered for. A
 * what-2 message undoes the start. The listeners map doubles as the lock around currentTimes.
 */
package jaltetix;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class TwilightUpdater implements Handler.Callback, LocationListener {
    public final Context context;
    public final Handler handler;
    public final AlarmManager alarmManager;
    public final LocationManager locationManager;
    /**
     * Maps each ConnectionHolder key to the Handler its change notices are posted on. It is also
     * the lock for reads and writes of currentTimes.
     */
    public final ArrayMap listeners;
    /**
     * True between a start (what 1) and a stop (what 2) message, so a repeated start or stop does
     * nothing.
     */
    public boolean listening;
    /**
     * The last computed window. It is replaced only when a new computation is not equal to it.
     */
    public TwilightState currentTimes;
    /**
     * The most recent accepted fix. It is null until onLocationChanged accepts one and is cleared
     * on stop; while null, updateTwilight falls back to the provider's last known location.
     */
    public Location lastLocation;
    /**
     * Receiver for clock and time-zone broadcasts; it is non-null only while listening.
     */
    public CallbackReceiver twilightReceiver;
    /**
     * Broadcast the alarm sends, limited to the app package. Setting and cancelling both build the
     * PendingIntent from this same intent with request code 0, so the two match.
     */
    public final Intent updateIntent;

    public static final SunWindowHelper SUN_WINDOW_HELPER = new SunWindowHelper(14, 0);

    /**
     * Computes a first window at the current time with no coordinates, so currentTimes is set
     * before any fix. Throws if either system service is missing.
     */
    public TwilightUpdater(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this);
        Object systemService = ContextCompat.getSystemService(context, AlarmManager.class);
        Intrinsics.checkNotNull(systemService);
        this.alarmManager = (AlarmManager) systemService;
        Object systemService2 = ContextCompat.getSystemService(context, LocationManager.class);
        Intrinsics.checkNotNull(systemService2);
        this.locationManager = (LocationManager) systemService2;
        this.listeners = new ArrayMap();
        this.currentTimes = SunWindowHelper.computeSunWindow(null, null, System.currentTimeMillis());
        Intent intent = new Intent("com.weatherradarhome.weather.forecast.live.radar.aqi.android.action.UPDATE_TWILIGHT").setPackage("com.weatherradarhome.weather.forecast.live.radar.aqi.android");
        Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
        this.updateIntent = intent;
        // This receiver is registered once for the context's life and stays registered after a
        // stop message, unlike twilightReceiver.
        ContextCompat.registerReceiver(context, new CallbackReceiver(this, 0), new IntentFilter("com.weatherradarhome.weather.forecast.live.radar.aqi.android.action.UPDATE_TWILIGHT"), ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Picks its coordinates in this order: the last fix, then the last known location of the best
     * enabled provider, then null. Listeners hear of the window only when it differs from
     * currentTimes, but the alarm is reset on every call.
     */
    public final void updateTwilight() {
        long currentTimeMillis = System.currentTimeMillis();
        Location lastLocation = this.lastLocation;
        if (lastLocation == null) {
            final String bestProvider = this.locationManager.getBestProvider(new Criteria(), true);
            lastLocation = ((bestProvider != null) ? this.locationManager.getLastKnownLocation(bestProvider) : null);
        }

        final TwilightState computeSunWindow = SunWindowHelper.computeSunWindow((lastLocation != null) ? lastLocation.getLatitude() : null, (lastLocation != null) ? lastLocation.getLongitude() : null, currentTimeMillis);
        computeSunWindow.toString();
        final ArrayMap listeners = this.listeners;
        synchronized (listeners) {
            if (!Intrinsics.areEqual(this.currentTimes, computeSunWindow)) {
                this.currentTimes = computeSunWindow;
                // Walks the map backward by index. Each listener's runnable carries its own key
                // and the new window and runs on that listener's Handler, not on the calling
                // thread.
                for (int i = this.listeners.size() - 1; -1 < i; --i) {
                    final Object key = this.listeners.keyAt(i);
                    ((Handler) this.listeners.valueAt(i)).post((Runnable)new DispatchRunnable2(21, (ConnectionHolder) key, computeSunWindow));
                }
            }
        }
        // Schedule the next update at the next twilight change.
        long n;
        if (computeSunWindow.isDaytime()) {
            n = computeSunWindow.sunrise;
        }
        else {
            n = computeSunWindow.sunset;
        }
        // An RTC alarm does not wake the device. Setting it with a matching PendingIntent replaces
        // any earlier alarm, so at most one update is pending.
        this.alarmManager.set(AlarmManager.RTC, n, PendingIntent.getBroadcast(this.context, 0, this.updateIntent, PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Runs on the main looper. what 1 starts and returns true, what 2 stops and returns false, and
     * any other code returns false.
     */
    @Override
    public final boolean handleMessage(final Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        switch (message.what) {
            default: {
                return false;
            }
            case 1: {
                while (true) {
                    if (!this.listening) {
                        this.listening = true;
                        final String bestProvider = this.locationManager.getBestProvider(new Criteria(), true);
                        if (bestProvider != null) {
                            // A minimum time of 0 and a minimum distance of 0 ask for every fix.
                            // Callbacks arrive on the main looper, the same thread as this
                            // handler.
                            this.locationManager.requestLocationUpdates(bestProvider, 0L, 0.0f, (LocationListener)this, Looper.getMainLooper());
                            if (this.locationManager.getLastKnownLocation(bestProvider) == null) {
                                this.locationManager.requestSingleUpdate(bestProvider, (LocationListener)this, Looper.getMainLooper());
                            }
                        }
                        if (this.twilightReceiver == null) {
                            this.twilightReceiver = new CallbackReceiver(this, 1);
                            final IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_SET");
                            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                            ContextCompat.registerReceiver(this.context, this.twilightReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
                        }
                        this.updateTwilight();
                    }
                    return true;
                }
            }
            case 2: {
                if (this.listening) {
                    this.listening = false;
                    final CallbackReceiver twilightReceiver = this.twilightReceiver;
                    if (twilightReceiver != null) {
                        this.context.unregisterReceiver(twilightReceiver);
                        this.twilightReceiver = null;
                    }
                    final TwilightState currentTimes;
                    synchronized (this.listeners) {
                        currentTimes = this.currentTimes;
                    }
                    // currentTimes is read under the lock and decides whether the alarm is
                    // cancelled. The cancel PendingIntent matches the one set in updateTwilight.
                    if (currentTimes != null) {
                        this.alarmManager.cancel(PendingIntent.getBroadcast(this.context, 0, this.updateIntent, PendingIntent.FLAG_IMMUTABLE));
                    }
                    this.locationManager.removeUpdates((LocationListener)this);
                    // Clearing the fix makes the next start fall back to the provider's last known
                    // location.
                    this.lastLocation = null;
                }
                return false;
            }
        }
    }

    @Override
    public final void onLocationChanged(final Location lastLocation) {
        Intrinsics.checkNotNullParameter(lastLocation, "location");
        // Drops a fix only when both coordinates are exactly 0. For example, a fix at (0, 12.5) is
        // kept, while (0, 0) is ignored and leaves lastLocation unchanged.
        if (lastLocation.getLongitude() != 0.0 || lastLocation.getLatitude() != 0.0) {
            lastLocation.getProvider();
            lastLocation.getAccuracy();
            lastLocation.getTime();
            this.lastLocation = lastLocation;
            this.updateTwilight();
        }
    }

    @Override
    public final void onProviderDisabled(final String s) {
        Intrinsics.checkNotNullParameter(s, "provider");
    }

    @Override
    public final void onProviderEnabled(final String s) {
        Intrinsics.checkNotNullParameter(s, "provider");
    }

    @Override
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }
}
