/*
 * Runs with a freshly fetched messaging token. It saves the token with the app version and a
 * timestamp in the token store's preferences, and broadcasts it when it differs from the cached
 * token. It then returns a completed task holding the token. The store write is synchronized on
 * the store object, so concurrent saves run one at a time.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRefreshTask implements TaskContinuation {
    public final FirebaseMessaging messaging;
    public final String senderId;
    public final StoredToken cachedToken;

    public TokenRefreshTask(FirebaseMessaging messaging, String s, StoredToken cachedToken) {
        this.messaging = messaging;
        this.senderId = s;
        this.cachedToken = cachedToken;
    }

    @Override
    public final Task storeToken(Object o) {
        FirebaseMessaging messaging = this.messaging;
        String senderId = this.senderId;
        StoredToken cachedToken = this.cachedToken;
        String token = (String) o;
        TokenStore store = FirebaseMessaging.c(messaging.b);
        AppHandle app = messaging.a;
        app.ensureNotDeleted();
        // The default app gets an empty prefix, so its key is "|T|" + senderId + "|*"; any other
        // app prefixes its persistence key to keep entries apart.
        String keyPrefix = "[DEFAULT]".equals(app.name) ? "" : app.persistenceKey();
        String appVersion = messaging.i.getAppVersion();
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            int refreshPeriod = StoredToken.refreshPeriod;
            String json;
            try {
                JSONObject object = new JSONObject();
                object.put("token", token);
                object.put("appVersion", appVersion);
                object.put("timestamp", currentTimeMillis);
                json = object.toString();
            } catch (JSONException e) {
                e.toString();
                json = null;
            }
            if (json != null) {
                SharedPreferences.Editor editor = store.prefs.edit();
                editor.putString(keyPrefix + "|T|" + senderId + "|*", json);
                // commit writes synchronously, so the entry is stored before the lock is released.
                editor.commit();
            }
        }
        // A missing cached token counts as changed; the NEW_TOKEN broadcast goes out only for the
        // default app.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            AppHandle defaultApp = messaging.a;
            defaultApp.ensureNotDeleted();
            if ("[DEFAULT]".equals(defaultApp.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.ensureNotDeleted();
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new TokenBroadcaster(messaging.b).send(intent);
            }
        }
        return CompletedTasks.of(token);
    }
}
