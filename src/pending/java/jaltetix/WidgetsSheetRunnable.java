/*
 * Runnable that acts on one widgets sheet, chosen by kind: 0 passes the sheet to the static
 * WidgetsFullSheet helper, and any other value makes the sheet announce accessibility changes.
 */
package jaltetix;

import com.android.launcher3.widget.WidgetsFullSheet;

public final class WidgetsSheetRunnable implements Runnable {
    public final int kind;
    public final WidgetsFullSheet sheet;

    public WidgetsSheetRunnable(WidgetsFullSheet widgetsFullSheet, int i) {
        this.kind = i;
        this.sheet = widgetsFullSheet;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WidgetsFullSheet t = this.sheet;
        switch (i) {
            case 0:
                WidgetsFullSheet.a(t);
                break;
            default:
                int i2 = WidgetsFullSheet.a;
                t.announceAccessibilityChanges();
                break;
        }
    }
}
