/*
 * Coroutine body that fetches the install referrer from an already connected Play Install Referrer
 * client and passes its URL, the context and the first-run flag to
 * InstallReferrerHandler.processReferrer. Failures are not rethrown: a RemoteException and any
 * other exception are each logged as a warning under the worker's tag. In every case the client
 * connection is ended if it is still ready, and the body completes with Unit without ever
 * suspending.
 */
package jaltetix;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.welrovan.android.referrer.PlayReferrerWorker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Coroutine body that reads the install referrer, hands it on for processing and then closes the client

public final class InstallReferrerTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final boolean isFirstRun;
    // The Play Install Referrer client the referrer is read from
    public final InstallReferrerClient referrerClient;

    /**
     * Arity 2 matches the two arguments of invoke; the continuation is handed to the base for
     * completion.
     */
    public InstallReferrerTask(InstallReferrerClient referrerClient, Context context, boolean isFirstRun, Continuation continuation) {
        super(2, continuation);
        this.referrerClient = referrerClient;
        this.context = context;
        this.isFirstRun = isFirstRun;
    }

    @Override
    public final Continuation create(Object continuation, Continuation completion) {
        // Builds a fresh task with the same client, context and flag, bound to the given
        // completion.
        return new InstallReferrerTask(this.referrerClient, this.context, this.isFirstRun, completion);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Creates a new task for this call and runs its body at once with Unit as the resume
        // value.
        return ((InstallReferrerTask) create(object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows right away if the coroutine was resumed with a failure, before the client is
        // touched.
        ResultKt.throwOnFailure(result);
        try {
            // getInstallReferrer can throw RemoteException, which the first catch block handles.
            ReferrerDetails response = this.referrerClient.getInstallReferrer();

            Context context1 = this.context;
            boolean isFirstRun1 = this.isFirstRun;
            String referrerUrl = response.getInstallReferrer();
            // A null referrer URL throws a NullPointerException here, which the generic catch logs
            // instead of passing null on.
            Intrinsics.checkNotNull(referrerUrl);

            InstallReferrerHandler.processReferrer(context1, isFirstRun1, referrerUrl);

        } catch (RemoteException e) {
            // Explicit handling for remote service communication failures
            // This provides a more granular error message than a generic exception
            e.getMessage();
            // The message may be null, so the log line is chosen to avoid appending "null".
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                android.util.Log.w(PlayReferrerWorker.workerConfig.getTAG(), "RemoteException in processReferrer ==> "+errorMessage);
            }else{
                android.util.Log.w(PlayReferrerWorker.workerConfig.getTAG(), "RemoteException in processReferrer");
            }
        } catch (Exception e) {
            // Catches any other unexpected exceptions that might occur during processing
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                android.util.Log.w(PlayReferrerWorker.workerConfig.getTAG(), "Exception in processReferrer ==> "+errorMessage);
            }else{
                android.util.Log.w(PlayReferrerWorker.workerConfig.getTAG(), "Exception in processReferrer, but not RemoteException");
            }
        } finally {
            // Mandatory cleanup: always close the referrer client connection
            if (referrerClient.isReady()) {
                referrerClient.endConnection();
            }

            // Checks that the log tag is not null; a failure here would throw out of the finally
            // block.
            Intrinsics.checkNotNullExpressionValue(PlayReferrerWorker.workerConfig.getTAG(), "<get-TAG>(...)");
        }

        // The result is always Unit, whether processing succeeded or an exception was logged.
        return Unit.INSTANCE;
    }
}
