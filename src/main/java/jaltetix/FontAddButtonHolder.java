/*
 * Add-font button row: bind tints its icon using the host adapter's activity and makes the row
 * clickable, and a click opens the system file picker.
 */
package jaltetix;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import ch.android.launcher.font.settingsui.FontSelectionActivity;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

public final class FontAddButtonHolder extends FontViewHolder implements View.OnClickListener {
    public final FontListAdapter host;

    public FontAddButtonHolder(FontListAdapter fontListAdapter, ViewGroup viewGroup) {
        super(fontListAdapter, viewGroup, R.layout.font_list_add_button);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.host = fontListAdapter;
    }

    @Override // jaltetix.FontViewHolder
    public final void bind(FontListItem fontListItem) {
        this.itemView.setOnClickListener(this);
        ImageView imageView = (ImageView) this.itemView.findViewById(android.R.id.icon);
        // The layout may lack an icon view, in which case tinting is skipped.
        if (imageView != null) {
            ViewUtils2.applyTint(imageView, ViewUtils2.resolveTint(this.host.activity));
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ComponentActivity activity = this.host.activity;
        int ignored = FontSelectionActivity.companionMarker;
        // GET_CONTENT with the openable category and any MIME type lets the user pick any file
        // that can be opened as a stream.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("*/*");
        // Request code 0; the chosen file reaches the host activity's onActivityResult, not this
        // holder.
        activity.startActivityForResult(intent, 0);
    }
}
