/*
 * View holder that keeps a header binding together with a show-clear-button flag, an enabled flag
 * and the clear-button callback; the title is fixed in the constructor rather than passed in, so
 * every instance has the same title.
 */
package jaltetix;

import com.android.launcher3.databinding.CellNewsHeaderBinding;

/**
 * Holder for the "Recent Searches" header.
 */
public final class RecentSearchesHeaderHolder extends BaseViewHolder {
    public final String title;
    public final boolean showClearButton;
    public final boolean enabled;
    public final Supplier2 clearButtonListener;
    public final CellNewsHeaderBinding binding;

    public RecentSearchesHeaderHolder(
            final CellNewsHeaderBinding binding,
            final boolean showClearButton,
            final boolean enabled,
            final Supplier2 clearButtonListener
    ) {
        // The superclass receives the binding's root view, so a null binding fails here before any
        // field is set.
        super(binding.getRoot());
        this.binding = binding;
        this.title = "Recent Searches";
        this.showClearButton = showClearButton;
        this.enabled = enabled;
        this.clearButtonListener = clearButtonListener;
    }
}
