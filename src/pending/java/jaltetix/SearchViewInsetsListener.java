package jaltetix;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

/**
 * Handles window insets changes for the SearchView.
 *
 * @param searchView The SearchView instance to which this listener is attached.
 */
public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {

    /**
     * One instance serves both the material ViewUtils callback, which also passes relative
     * padding, and the androidx callback.
     */
    public final SearchView searchView;
    /**
     * Applies the window insets to the SearchView, taking the relative padding into account.
     *
     * @param view The View to which the insets are applied.
     * @param insets The current set of window insets.
     * @param viewUtils The initial relative padding of the view.
     * @return The WindowInsetsCompat returned by the SearchView.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding viewUtils) {
        // Returns whatever the SearchView call returns; no insets are changed in this class.
        return SearchView.g(this.searchView, view, insets, viewUtils);
    }

    /**
     * Applies the window insets to the SearchView without padding information.
     *
     * @param apiView The View to which the insets are applied.
     * @param apiInsets The current set of window insets.
     * @return The WindowInsetsCompat returned by the SearchView.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View apiView, WindowInsetsCompat apiInsets) {
        // Same target view as the three-argument overload, but without the initial relative
        // padding.
        return SearchView.h(this.searchView, apiView, apiInsets);
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

}
