/*
 * Defers one action on a Toolbar until the Runnable is run. Kind 0 collapses any expanded action
 * view, and every other kind calls invalidateMenu.
 */
package jaltetix;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (i) {
            case 0:
                toolbar.collapseActionView();
                break;
            default:
                toolbar.invalidateMenu();
                break;
        }
    }
}
