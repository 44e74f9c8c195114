package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * View binding of layout item_wallpaper_category_row: a row of the wallpaper browser's lists with
 * two thumbnails and their titles (CategoryAdapter and WallpaperListAdapter name it NoInternetBinding,
 * a name the weather screen's no-internet block already has).
 */
public final class CategoryRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView thumbnail1;
    @NonNull
    public final TextView category1;
    @NonNull
    public final AppCompatImageView thumbnail2;
    @NonNull
    public final TextView category2;

    private CategoryRowBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.thumbnail1 = root.findViewById(R.id.thumbnail1);
        this.category1 = root.findViewById(R.id.category1);
        this.thumbnail2 = root.findViewById(R.id.thumbnail2);
        this.category2 = root.findViewById(R.id.category2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return new CategoryRowBinding((LinearLayout) inflater.inflate(R.layout.item_wallpaper_category_row, parent, false));
    }
}
