package jaltetix;

import com.android.launcher3.BaseActivity;

public final class MultiWindowListener implements
        BaseActivity.MultiWindowModeChangedListener {

    public final OverviewPanel overviewPanel;

    public MultiWindowListener(OverviewPanel overviewPanel) {
        this.overviewPanel = overviewPanel;
    }

    /**
     * Leaving multi-window mode refreshes the panel only when needsRefresh is set. Entering it
     * does nothing.
     */
    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        OverviewPanel overviewPanel = this.overviewPanel;
        if (!z) {
            if (overviewPanel.needsRefresh) {
                overviewPanel.refresh();
            }
        } else {
            overviewPanel.getClass();
        }
    }
}
