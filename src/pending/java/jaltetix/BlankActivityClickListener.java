/*
 * Dialog button listener whose action is fixed by kind at construction: kind 0 finishes the
 * activity, and any other value calls l on the activity.
 */
package jaltetix;

import android.content.DialogInterface;

import ch.android.launcher.BlankActivity;

public final class BlankActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BlankActivity activity;

    public BlankActivityClickListener(BlankActivity blankActivity, int i) {
        this.kind = i;
        this.activity = blankActivity;
    }

    /**
     * The button index passed in is ignored; only kind decides the action, so the same instance
     * reacts the same way to every button.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = BlankActivity.v;
                this.activity.finish();
                return;
            default:
                int i3 = BlankActivity.v;
                this.activity.l();
                return;
        }
    }
}
