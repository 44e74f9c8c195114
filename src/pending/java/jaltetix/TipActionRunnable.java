/*
 * Runnable that performs one of two actions on an AllAppsTipView, chosen when it is built. Action
 * 0 runs the tip action; any other value closes the view through handleClose(true).
 */
package jaltetix;

import com.android.launcher3.appprediction.AllAppsTipView;

public final class TipActionRunnable implements Runnable {
    public final int action;
    public final AllAppsTipView view;

    public TipActionRunnable(AllAppsTipView allAppsTipView, int i) {
        this.action = i;
        this.view = allAppsTipView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AllAppsTipView.runTipAction(this.view);
                return;
            default:
                AllAppsTipView allAppsTipView = this.view;
                int i = AllAppsTipView.sTipState;
                allAppsTipView.handleClose(true);
                return;
        }
    }
}
