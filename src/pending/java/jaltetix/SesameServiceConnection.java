/*
 * ServiceConnection for the Sesame bridge service. On connect it turns the binder into an
 * ISesameConnect and publishes it in SesameManager.connection. Then, when a listener was given, it
 * reports a disconnect for a null binder, or else loads the shared prefs, reads the integration
 * flag and runs onConnect, SesameManager.init and onServiceReady in that order. A disconnect or
 * binding death unbinds, clears the connection and posts a DelayedReconnect to the main thread
 * after 4 or 8 seconds respectively; a null binding only unbinds and clears. Every step catches
 * Throwable, so failures never reach the caller.
 */
package jaltetix;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1_2.LookFeelOnChange;

public final class SesameServiceConnection implements ServiceConnection {

    public LookFeelOnChange lookFeelOnChange = null;

    public final Context appContext;
    public final SesameInitOnComplete initListener;

    public SesameServiceConnection(Context context, SesameInitOnComplete listener) {
        // Keeps the application context, which outlives the passed Context and is used later for
        // unbinding and for preferences.
        appContext = context.getApplicationContext();
        initListener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ISesameConnect connection;
        try {
            int stubId = SesameConnectStub.stubId;
            if (iBinder == null) {
                connection = null;
            } else {
                // In the same process the binder returns the local ISesameConnect directly;
                // otherwise a proxy forwarding calls to the remote binder is used.
                IInterface localInterface = iBinder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                if ((localInterface != null) && (localInterface instanceof ISesameConnect)) {
                    connection = (ISesameConnect) localInterface;
                }
                else {
                    SesameConnectProxy proxy = new SesameConnectProxy();
                    connection = proxy;
                    proxy.remote = iBinder;
                }
            }

            SesameManager.connection = connection;
        } catch (Throwable e) {
            SesameLogger.logError(e);
            // A failure at this point returns before the listener hears anything.
            return;
        }

        SesameInitOnComplete initListener = this.initListener;
        if (initListener == null) {
            return;
        }

        SharedPreferences prefs;
        try {
            if (connection == null) {
                // A null binder is reported to the listener as a disconnect.
                initListener.onDisconnect();
                return;
            }
            prefs = KotlinSupport.sharedPrefs;
        } catch (Throwable e) {
            SesameLogger.logError(e);
            return;
        }

        Context appContext = this.appContext;
        try {
            if (prefs == null) {
                // The shared prefs are opened once and kept in KotlinSupport for later callers.
                KotlinSupport.sharedPrefs = appContext.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            }

            // Integration counts as enabled when the key was never written, and the flag is set
            // before onConnect runs.
            SesameIntegration.integrationEnabled = KotlinSupport.sharedPrefs.getBoolean("isIntegrationEnabled", true);
            initListener.onConnect();
            SesameManager.init(appContext, null);
            SesameManager.onServiceReady();
        } catch (Throwable e) {
            SesameLogger.logError(e);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        try {
            // Unbinding errors are ignored so that the connection is still cleared and the
            // reconnect is still scheduled.
            appContext.unbindService(this);
        }
        catch (Throwable e) { }

        try {
            SesameManager.connection = null;
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedReconnect(this, 0), 4000L);
        } catch (Throwable e) {
            SesameLogger.logError(e);
        }
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        try {
            appContext.unbindService(this);
        }
        catch (Throwable e) { }

        try {
            SesameManager.connection = null;
            // Binding death waits 8 seconds, twice the 4-second delay used after an ordinary
            // disconnect.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedReconnect(this, 1), 8000L);
        } catch (Throwable e) {
            SesameLogger.logError(e);
        }
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        try {
            appContext.unbindService(this);
        }
        catch (Throwable e) { }

        try {
            // No reconnect is scheduled for a null binding.
            SesameManager.connection = null;
        } catch (Throwable e) {
            SesameLogger.logError(e);
        }
    }
}
