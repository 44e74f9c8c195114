/*
 * On every scroll event, reads the list's current vertical scroll offset and hands it to the host
 * as the shadow alpha. dx and dy are ignored, and the RecyclerView must be a BaseRecyclerView or
 * the cast throws.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BaseRecyclerView;

public final class ShadowScrollListener extends RecyclerView.OnScrollListener {
    public final ShadowHost shadowHost;

    public ShadowScrollListener(ShadowHost shadowHost) {
        this.shadowHost = shadowHost;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int currentScrollY = ((BaseRecyclerView) recyclerView).getCurrentScrollY();
        this.shadowHost.setShadowAlpha(currentScrollY);
    }
}
