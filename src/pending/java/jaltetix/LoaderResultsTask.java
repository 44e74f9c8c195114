/*
 * Runnable that passes its stored LoaderResults to one of two static LoaderResults methods chosen
 * by index: 0 calls j, and any other value calls i.
 */
package jaltetix;

import com.android.launcher3.model.LoaderResults;

public final class LoaderResultsTask implements Runnable {
    public final int index;
    public final LoaderResults results;

    public LoaderResultsTask(LoaderResults results, int index) {
        this.index = index;
        this.results = results;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                LoaderResults.j(this.results);
                break;
            default:
                LoaderResults.i(this.results);
        }
    }
}
