package jaltetix;

import android.view.View;

/**
 * [ViewAware] implementation that wraps an Android [View]
 */
public final class ViewWrapper implements ViewAware {

    /**
     * The wrapped view, fixed at construction.
     */
    public final View view;

    /**
     * Creates an instance backed by the [view]
     */
    public ViewWrapper(View view) {
        this.view = view;
    }
}
