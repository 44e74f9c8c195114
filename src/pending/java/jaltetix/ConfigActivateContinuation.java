/*
 * Two callbacks on one WeatherListener: continueWithActivate ignores its Void input and chains
 * activate(), and then turns a finished activation task into a Boolean, on success clearing the
 * fetched cache and its file, then pushing the new snapshot's experiments and rollouts to their
 * handlers.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigActivateContinuation implements SuccessHandler, com.google.android.gms.tasks.Continuation {
    public final WeatherListener configManager;

    public ConfigActivateContinuation(WeatherListener weatherListener) {
        this.configManager = weatherListener;
    }

    @Override
    public final Task continueWithActivate(Object obj) {
        Void ignored = (Void) obj;
        return this.configManager.activate();
    }

    @Override
    public final Object then(Task task) {
        WeatherListener weatherListener = this.configManager;
        // getClass() acts as a null check: a null listener throws here before any work.
        weatherListener.getClass();
        boolean activated = true;
        if (task.isSuccessful()) {
            ConfigSource configSource = weatherListener.fetchedCache;
            synchronized (configSource) {
                // Replaces the fetched cache with an already completed null-result task, under the
                // source's lock.
                configSource.cachedTask = CoroutineScopes.completedTask(null);
            }
            ConfigStorage storage = configSource.storage;
            synchronized (storage) {
                // Deletes the fetched-config file, locking storage so no other synchronized use of
                // it overlaps.
                storage.context.deleteFile(storage.fileName);
            }
            ConfigSnapshot snapshot = (ConfigSnapshot) task.getResult();
            if (snapshot != null) {
                JSONArray jSONArray = snapshot.experiments;
                ExperimentHandler experimentHandler = weatherListener.experimentHandler;
                // Experiments are optional: with no handler they are skipped; JSON errors are
                // logged and DataLoadException ignored, neither changing the returned value.
                if (experimentHandler != null) {
                    try {
                        experimentHandler.replaceExperiments(WeatherListener.parseExperiments(jSONArray));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (DataLoadException unused) {
                    }
                }
                Response2 response2 = weatherListener.rolloutsHandler;
                response2.getClass();
                try {
                    // Builds one rollouts state and posts a CallbackRunnable per listener on the
                    // executor; a RolloutsException skips all notifications.
                    RolloutsState state = ((SchemaMigrator) response2.stateFactory).toRolloutsState(snapshot);
                    Iterator<RolloutAssignmentUpdater> it = ((Set) response2.listeners).iterator();
                    while (it.hasNext()) {
                        ((Executor) response2.executor).execute(new CallbackRunnable(it.next(), state, 0));
                    }
                } catch (RolloutsException unused2) {
                }
            } else {
                // A null snapshot is only logged; the method still returns true.
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
        } else {
            activated = false;
        }
        return Boolean.valueOf(activated);
    }
}
