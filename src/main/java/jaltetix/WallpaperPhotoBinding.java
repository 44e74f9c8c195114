/*
 * Holds the photo screen's views as fields, each looked up once by id in the root that inflate
 * creates, so callers need not search the tree again. The constructor is private, so inflate is
 * the only way to get an instance.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView;

/** View binding of layout fragment_wallpaper_photo: the picture, its loader, its error screen, the back button and the apply button. */
public final class WallpaperPhotoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ErrorScreenView errorScreenView;
    @NonNull
    public final View backButton;
    @NonNull
    public final View applyButton;

    /**
     * Every lookup searches only the freshly inflated root. The fields are final and are set once
     * here.
     */
    private WallpaperPhotoBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.photo = rootView.findViewById(R.id.photo);
        this.loader = rootView.findViewById(R.id.loader);
        this.errorScreenView = rootView.findViewById(R.id.error_screen_view);
        this.backButton = rootView.findViewById(R.id.back_button);
        this.applyButton = rootView.findViewById(R.id.apply_button);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached, ready to be
        // added by whatever hosts it.
        return new WallpaperPhotoBinding(inflater.inflate(R.layout.fragment_wallpaper_photo, null, false));
    }
}
