/*
 * Adapter for five callback interfaces, where each callback casts the held target to the type it
 * needs and uses mode as a numeric argument. draw and execute forward to static helpers, and
 * perform forwards to a side sheet helper. get rejects the batch whose id is mode, and then
 * continues a token request checked against the version held in mode. Only the callback that
 * matches the target's type can run without ClassCastException. The two constructors differ only
 * in parameter order.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.icons.BitmapRenderer;
import com.android.launcher3.model.BaseLoaderResults;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class TaskDispatcher implements BitmapRenderer, LauncherModel.CallbackTask, AccessibilityViewCommand, ValueSupplier, TaskContinuation {
    public final int mode;
    public final Object target;

    public TaskDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public TaskDispatcher(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void draw(Canvas canvas) {
        FolderIcon folderIcon = (FolderIcon) this.target;
        FolderInfo.a(this.mode, folderIcon, canvas);
    }

    @Override
    public final void execute(LauncherModel.Callbacks callbacks) {
        Executor executor = (Executor) this.target;
        BaseLoaderResults.b(this.mode, executor, callbacks);
    }

    @Override
    public final Object get() {
        TargetRegistry targetRegistry = (TargetRegistry) this.target;
        BatchQueue batchQueue = targetRegistry.batches;
        int batchId = this.mode;
        // mode is the batch id; a missing batch fails the check before anything is removed.
        Batch batch = batchQueue.getBatch(batchId);
        Checks.checkArgument(batch != null, "Attempt to reject nonexistent batch!");
        // The batch leaves both the queue and the sequencer, and groups for its keys are
        // recomputed before those keys are resolved into the result.
        targetRegistry.batches.remove(batch);
        targetRegistry.sequencer.removeBatch(batchId);
        DependencyResolver dependencyResolver = targetRegistry.resolver;
        HashSet keys = batch.getKeys();
        dependencyResolver.computeGroups(dependencyResolver.store.collect(keys));
        return targetRegistry.resolver.resolve(batch.getKeys());
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.mode, view, commandArguments);
    }

    @Override
    public final Object then(Task taskResult) {
        TokenTask createTokenTask;
        TokenProvider tokenProvider = (TokenProvider) this.target;
        int version = this.mode;
        synchronized (tokenProvider) {
            // When the held version differs from tokenProvider.tokenVersion, the token changed, so
            // the provider's current task is returned and this result is ignored.
            if (version != tokenProvider.tokenVersion) {
                Logger.debug("FirebaseAuthCredentialsProvider", "getToken aborted due to token change");
                return tokenProvider.currentTask();
            }
            if (taskResult.isSuccessful()) {
                HashUtils.requireResult(taskResult.getResult());
                throw null;
            }
            // A failed task's exception is passed to forException, and the task it gives is
            // returned.
            createTokenTask = CoroutineScopes.forException(taskResult.getException());
            return createTokenTask;
        }
    }
}
