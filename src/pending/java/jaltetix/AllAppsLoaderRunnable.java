/*
 * Runnable that later runs one of three static steps on a LauncherModel.AllAppsLoaderTransaction,
 * with the step chosen by the action code given at construction.
 */
package jaltetix;

import com.android.launcher3.LauncherModel;

public final class AllAppsLoaderRunnable implements Runnable {
    // Selects which step of the transaction this runnable performs.
    public final int action;
    public final LauncherModel.AllAppsLoaderTransaction transaction;

    public AllAppsLoaderRunnable(LauncherModel.AllAppsLoaderTransaction allAppsLoaderTransaction, int i) {
        this.action = i;
        this.transaction = allAppsLoaderTransaction;
    }

    @Override
    public final void run() {
        int i = this.action;
        LauncherModel.AllAppsLoaderTransaction allAppsLoaderTransaction = this.transaction;
        // Action 0 runs a and action 1 runs b. Every other value, negative ones included, falls
        // through to e, so an unexpected code still runs a step.
        switch (i) {
            case 0:
                LauncherModel.AllAppsLoaderTransaction.a(allAppsLoaderTransaction);
                return;
            case 1:
                LauncherModel.AllAppsLoaderTransaction.b(allAppsLoaderTransaction);
                return;
            default:
                LauncherModel.AllAppsLoaderTransaction.e(allAppsLoaderTransaction);
                return;
        }
    }
}
