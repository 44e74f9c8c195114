/*
 * Looks every view up by id on the root, hands them to the WebViewBinding constructor and assigns
 * the two icons that constructor doesn't take. With no variables or observed fields, the dirty
 * flag only records whether a rebind is pending.
 */
package jaltetix;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.launcher3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.android.webview.NestedScrollWebView;

/** Binding of layout/fragment_web_view: the web page with its top bar. No variables. */
public final class WebViewBindingImpl extends WebViewBinding {
    /**
     * Starts at -1, so a new binding reports pending bindings until the first executeBindings sets
     * it to 0.
     */
    private long dirtyFlags = -1L;

    private WebViewBindingImpl(View root) {
        super(null, root, (AppBarLayout) root.findViewById(R.id.web_app_bar),
                (AppCompatImageView) root.findViewById(R.id.web_back_icon), (AppCompatImageView) root.findViewById(R.id.web_share_icon),
                (AppCompatImageView) root.findViewById(R.id.web_refresh_icon), (AppCompatImageView) root.findViewById(R.id.web_more_icon),
                (ProgressBar) root.findViewById(R.id.web_progress), (AppCompatTextView) root.findViewById(R.id.web_title),
                (AppCompatTextView) root.findViewById(R.id.web_subtitle), (NestedScrollWebView) root.findViewById(R.id.web_view),
                root.findViewById(R.id.web_divider));
        ivSearch = root.findViewById(R.id.web_search_icon);
        ivLock = root.findViewById(R.id.web_lock_icon);
        // Tags the root with this binding, so later lookups of the root's binding find it.
        setRootTag(root);
    }

    /**
     * Builds a new binding on each call.
     */
    public static WebViewBinding bind(View root) {
        return new WebViewBindingImpl(root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Flag set first so the requested pass runs executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is refused.
        return false;
    }
}
