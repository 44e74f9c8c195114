/*
 * Gates a remote config fetch on two Firebase Installations tasks, the installation ID and its
 * auth token, and turns the outcome into a Task. A failed ID or token gives a failed task whose
 * ConfigException carries the cause. Otherwise the fetcher runs with the ID, token, date and
 * parameters. A response with non-zero status becomes the result as it is, while status 0 first
 * saves the returned configs to storage and then continues on the fetcher's executor.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import kotlin.coroutines.Continuation;

import java.util.Date;
import java.util.Map;

public final class ConfigFetchContinuation implements com.google.android.gms.tasks.Continuation {
    public final ConfigFetcher fetcher;
    public final Task idTask;
    public final Task tokenTask;
    public final Date date;
    public final Map params;

    public ConfigFetchContinuation(ConfigFetcher configFetcher, TaskSource idTask, TaskSource tokenTask, Date date, Map params) {
        this.fetcher = configFetcher;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.date = date;
        this.params = params;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task resultTask;
        Date date = this.date;
        Map map = this.params;
        ConfigFetcher configFetcher = this.fetcher;
        // getClass() throws NullPointerException here if fetcher is null, before any task is read.
        configFetcher.getClass();
        Task idTask = this.idTask;
        // The ID is checked first, so when both tasks fail only the ID failure is reported; an
        // unfinished task also counts as not successful.
        if (!idTask.isSuccessful()) {
            resultTask = CoroutineScopes.forException(new ConfigException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else {
            Task tokenTask = this.tokenTask;
            if (!tokenTask.isSuccessful()) {
                resultTask = CoroutineScopes.forException(new ConfigException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
            } else {
                String installationId = (String) idTask.getResult();
                String token = ((me_2) tokenTask.getResult()).token;
                try {
                    FetchResponse response = configFetcher.fetch(installationId, token, date, map);
                    if (response.status != 0) {
                        resultTask = CoroutineScopes.forResult(response);
                    } else {
                        resultTask = configFetcher.configStorage.save(response.configs).onSuccessTask(configFetcher.executor, new CallbackAdapter(response, 15));
                    }
                } catch (FetchException e) {
                    // A FetchException from the fetch becomes a failed task rather than escaping
                    // from then.
                    return CoroutineScopes.forException(e);
                }
            }
        }
        return resultTask;
    }
}
