/*
 * Forwards touch events to one of two SearchActivity handlers, chosen by a mode fixed at
 * construction.
 */
package jaltetix;

import android.view.MotionEvent;
import android.view.View;

import ch.android.launcher.search.SearchActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SearchActivity activity;

    public SearchTouchListener(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        SearchActivity activity = this.activity;
        // Mode 0 goes to the search-box handler, any other value to the end-drawable handler; the
        // handler's return value tells whether the event was consumed.
        switch (i) {
            case 0:
                return SearchActivity.onSearchBoxTouch(activity, view, motionEvent);
            default:
                return SearchActivity.onEndDrawableTouch(activity, view, motionEvent);
        }
    }
}
