/*
 * Wraps the inflated wallpaper-list layout. inflate builds the view tree without a parent. The
 * private constructor then looks up the title, the back button and the list once, so callers reach
 * them as fields. The caller must attach the root itself.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/** View binding of layout fragment_wallpaper_list: a category's title, back button and wallpapers. */
public final class ListBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final View backButton;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each lookup searches only the root's subtree. The layout must hold all three ids, because
     * findViewById answers null for a missing one.
     */
    private ListBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return new ListBinding(inflater.inflate(R.layout.fragment_wallpaper_list, null, false));
    }
}
