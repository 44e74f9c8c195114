/*
 * Forwards each click to the grid adapter. Mode 0 goes to handleClick and any other mode to
 * handleAlternateClick, each given the adapter and the clicked view.
 */
package jaltetix;

import android.view.View;

import com.android.launcher3.allapps.AllAppsGridAdapter;

public final class AllAppsClickListener implements View.OnClickListener {
    public final int mode;
    public final AllAppsGridAdapter adapter;

    public AllAppsClickListener(AllAppsGridAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AllAppsGridAdapter.handleClick(adapter, v);
                break;
            default:
                AllAppsGridAdapter.handleAlternateClick(adapter, v);
                break;
        }
    }
}
