/*
 * View holder for a list row whose progress spinner is tinted with the accent color from the
 * shared registry, found through the adapter's context.
 */
package jaltetix;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public final class TintedProgressViewHolder extends RecyclerView.ViewHolder {
    public TintedProgressViewHolder(AppShortcutAdapter appShortcutAdapter, View view) {
        super(view);
        ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progress);
        // Rows without a progress view are left untinted.
        if (progressbar != null) {
            progressbar.setIndeterminateTintList(ColorStateList.valueOf(ColorResolverRegistry.Companion.getInstance(appShortcutAdapter.context).getAccentColor()));
        }
    }
}
