/*
 * Abstract data-binding holder that gives typed access to a web page screen's views: app bar,
 * icons, progress bar, texts, a nested-scrolling WebView and a divider. inflate is the entry
 * point: it inflates the layout and hands the root view to WebViewBindingImpl, which supplies
 * these views through the constructor.
 */
package jaltetix;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.webview.NestedScrollWebView;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * Zero observable local fields, matching the 0 passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppBarLayout appBar;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView refreshIcon;
    public final AppCompatImageView moreIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final NestedScrollWebView webView;
    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Views arrive by position and are stored in that order, so the four image views must be
     * passed as back, share, refresh, then more.
     */
    public WebViewBinding(Object obj, View view, AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, NestedScrollWebView nestedScrollWebView, View view2) {
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.backIcon = appCompatImageView;
        this.shareIcon = appCompatImageView2;
        this.refreshIcon = appCompatImageView3;
        this.moreIcon = appCompatImageView4;
        this.progressBar = progressBar;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.webView = nestedScrollWebView;
        this.divider = view2;
    }

    /**
     * Unlike the fields above, these two are not set by the constructor and stay null until
     * assigned.
     */
    public AppCompatImageView ivSearch;
    public AppCompatImageView ivLock;

    /** Inflates layout/fragment_web_view (WebViewBindingImpl binds its views). */
    public static WebViewBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a container itself.
        return WebViewBindingImpl.bind(inflater.inflate(com.android.launcher3.R.layout.fragment_web_view, null, false));
    }
}
