/*
 * Click listener that closes its TaskMenuView. Both the kind-0 branch and the branch for every
 * other kind read sTempRect and call close(true), so kind does not change what a click does.
 */
package jaltetix;

import android.graphics.Rect;
import android.view.View;

import com.android.quickstep.views.TaskMenuView;

public final class TaskMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskMenuView mView;

    public TaskMenuClickListener(TaskMenuView view, int kind) {
        this.kind = kind;
        this.mView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Rect rect = TaskMenuView.sTempRect;
                this.mView.close(true);
                break;
            default:
                Rect rect2 = TaskMenuView.sTempRect;
                this.mView.close(true);
                break;
        }
    }
}
