/*
 * Sends a finished task to one of two static LauncherViewModel handlers, together with the key and
 * view model given at construction. Action 0 goes to the launch-review success handler, and any
 * other value, for example 1, goes to the in-app review request handler.
 */
package jaltetix;

import com.google.android.gms.tasks.Task;
import com.android.launcher3.LauncherViewModel;

public final class ViewModelCompleteListener implements CompleteListener {
    public ViewModelCompleteListener(String str, LauncherViewModel launcherViewModel, int i) {
        this.action = i;
        this.key = str;
        this.viewModel = launcherViewModel;

    }

    public final int action;
    public final String key;
    public final LauncherViewModel viewModel;

    @Override
    public final void onComplete(Task task) {
        switch (action) {
            case 0:
                LauncherViewModel.onLaunchReviewSuccess(key, viewModel, task);
                return;
            default:
                LauncherViewModel.onInAppReviewRequested(key, viewModel, task);
                return;
        }
    }
}
