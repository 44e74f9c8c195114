/*
 * Lets a dialog button run a View click listener.
 */
package jaltetix;

import android.content.DialogInterface;
import android.view.View;

public final class ClickDispatcher2 implements DialogInterface.OnClickListener {
    public final View.OnClickListener listener;
    public final int mode;

    public ClickDispatcher2(ClickEventHandler clickEventHandler, int i) {
        this.mode = i;
        this.listener = clickEventHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        View.OnClickListener onClickListener = this.listener;
        // The mode 0 branch and the default branch both call the listener with a null View, so the
        // dialog and the button index never reach the handler.
        switch (i2) {
            case 0:
                onClickListener.onClick(null);
                return;
            default:
                onClickListener.onClick(null);
                return;
        }
    }
}
