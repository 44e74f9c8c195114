/*
 * Records an uncaught exception by queuing a crash report task on the controller's common
 * background worker and blocking until it finishes. The controller's lock is held for the whole
 * call, so concurrent calls run one at a time. then, used as a task continuation, ignores its Void
 * input and returns a completed task holding true.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class UncaughtExceptionRecorder implements ResultContinuation {
    public final CrashReportController controller;

    public UncaughtExceptionRecorder(CrashReportController crashlyticsController) {
        this.controller = crashlyticsController;
    }

    @Override
    public final Task then(Object obj) {
        Void unused = (Void) obj;
        return TaskUtils.forResult(Boolean.TRUE);
    }

    public final void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable ex) {
        CrashReportController controller = this.controller;
        synchronized (controller) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The timestamp is taken once, before queuing, so the report carries the crash time
            // rather than the time the worker runs it.
            long currentTimeMillis = System.currentTimeMillis();
            BackgroundWorker worker = controller.workers.commonWorker;
            CrashReportTask reportTask = new CrashReportTask(controller, currentTimeMillis, ex, thread, settings);
            Task task;
            synchronized (worker.tailLock) {
                // Chaining onto worker.tail under tailLock keeps this worker's tasks in submission
                // order; the new task becomes the tail for the next submitter.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new CallbackAdapter(reportTask, 10));
            }
            try {
                // A timeout is logged as a settings fetch timeout, and any other failure is logged
                // with its cause; neither is rethrown.
                TaskAwaiter.awaitTask(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}
