/*
 * Feeds a RecyclerView from the activity's icon entries plus one trailing row. getItemCount
 * reports the entry count plus one, and onBindViewHolder treats the position equal to the entry
 * count as that trailing row, binding a default-pack icon and an image-picker title in place of an
 * entry. Rows are inflated from icon_pack_item and wrapped in IconPackViewHolder, whose icon,
 * title and summary views are each null-checked before use.
 */
package jaltetix;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.android.launcher.iconpack.EditIconActivity;

import com.android.launcher3.R;

public final class IconPackAdapter2 extends RecyclerView.Adapter {
    public final EditIconActivity activity;

    public IconPackAdapter2(EditIconActivity editIconActivity) {
        this.activity = editIconActivity;
    }

    @Override
    public final int getItemCount() {
        int requestCode = EditIconActivity.REQUEST_CODE;
        // The extra one is the trailing picker row; with three entries the list shows four rows,
        // positions 0 to 3.
        return this.activity.getIconEntries().size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        IconPackViewHolder holder = (IconPackViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        int requestCode = EditIconActivity.REQUEST_CODE;
        EditIconActivity editIconActivity = this.activity;
        int size = editIconActivity.getIconEntries().size();
        TextView textView = holder.summary;
        TextView textView2 = holder.title;
        ImageView imageView = holder.icon;
        // The position equal to the entry count is the trailing row; with three entries, position
        // 3 lands here.
        if (i == size) {
            Context context = holder.itemView.getContext();
            if (imageView != null) {
                Object cacheHolder = CacheHolder.INSTANCE;
                NullChecks.checkNotNull(context);
                // Shows the default icon pack's icon, taken from the shared weather cache, for the
                // picker row.
                imageView.setImageDrawable(WeatherTypeContext.getSharedWeatherCache(context).iconPacks.defaultPack().getIcon());
            }
            if (textView2 != null) {
                textView2.setText(context.getString(R.string.open_image_picker));
            }
            if (textView != null) {
                // The picker row has no summary, so the summary is hidden before returning early.
                ViewUtils2.setVisible(textView, false);
                return;
            }
            return;
        }
        // Positions below the entry count index the entries list directly.
        PackageIconHolder packageIconHolder = (PackageIconHolder) editIconActivity.getIconEntries().get(i);
        NullChecks.checkNotNullParameter(packageIconHolder, "info");
        if (imageView != null) {
            imageView.setImageDrawable(packageIconHolder.icon);
        }
        if (textView2 != null) {
            textView2.setText(packageIconHolder.label);
        }
        String str = packageIconHolder.detail;
        if (textView != null) {
            // The summary shows only when the details preference is on and the entry has non-empty
            // detail text.
            ViewUtils2.setVisible(textView, ViewUtils2.getPrefs(holder.adapter.activity).showDetails() && !TextUtils.isEmpty(str));
        }
        if (textView == null) {
            return;
        }
        SynchronizedLazy synchronizedLazy = ViewUtils2.SHARED;
        // Visibility 0 is View.VISIBLE, so text is set only when the line above left the summary
        // shown; a hidden summary keeps whatever text it had.
        if (textView.getVisibility() == 0) {
            textView.setText(str);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.icon_pack_item, viewGroup, false);
        NullChecks.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        return new IconPackViewHolder(this, viewInflate);
    }
}
