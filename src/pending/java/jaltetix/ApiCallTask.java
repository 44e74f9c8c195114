/*
 * Runs one remote API call through doExecute and reports failures to a TaskCompletionSource: a
 * Status becomes an ApiException, and a RuntimeException is set as it is. Nothing here sets a
 * result on success, so a doExecute implementation must complete the source itself.
 */
package jaltetix;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask extends ApiCallBase {

    public final TaskCompletionSource taskCompletionSource;


    public ApiCallTask(int methodKey, TaskCompletionSource completionSource) {
        super(methodKey);
        this.taskCompletionSource = completionSource;
    }

    @Override
    public final void onStatusFailure(final Status status) {
        ApiException apiException = new ApiException(status);
        this.taskCompletionSource.setException(apiException);
    }


    @Override
    public final void onException(RuntimeException exception) {

        this.taskCompletionSource.setException(exception);

    }

    @Override
    public final void run(ApiClient client) throws DeadObjectException {
        // DeadObjectException is a RemoteException, so it is caught first. It fails the task and
        // is rethrown so the caller learns the binder died, while other remote errors only fail
        // the task.
        try {
            this.doExecute(client);
        } catch (DeadObjectException deadObject) {
            this.onStatusFailure(ConfigSource2.fromException(deadObject));
            throw deadObject;
        } catch (RemoteException remote) {
            this.onStatusFailure(ConfigSource2.fromException(remote));
        } catch (RuntimeException runtime) {
            this.taskCompletionSource.setException(runtime);
        }

    }

    public abstract void doExecute(ApiClient client) throws RemoteException;

}
