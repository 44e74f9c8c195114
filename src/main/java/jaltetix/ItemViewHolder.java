/*
 * Binds one list row to a BaseTabPage: the constructor tints the row's title and icon with the
 * page's text color and registers itself as the click listener, so a tap launches the page with an
 * ActivityResultCallback2 built from it.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseItemViewHolder implements View.OnClickListener {
    public final BaseTabPage launcherItem;

    public ItemViewHolder(BaseTabPage baseTabPage, View view) {
        super(view);
        this.launcherItem = baseTabPage;
        // Either view may be missing from the row layout; each is styled only if found.
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        if (textView != null) {
            textView.setTextColor(baseTabPage.textColor);
        }
        ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
        if (imageView != null) {
            ViewUtils2.setTint(imageView, baseTabPage.textColor);
        }
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws NullPointerException if a null view is passed.
        Intrinsics.checkNotNullParameter(view, "v");
        BaseTabPage baseTabPage = this.launcherItem;
        baseTabPage.getClass();
        baseTabPage.launch(new ActivityResultCallback2(baseTabPage, 1));
    }
}
