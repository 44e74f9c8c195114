/*
 * Glide bitmap target that reports a wallpaper image load to its WallpaperViewModel through
 * loadingLiveData. A success posts true with the bitmap, and a failure posts false with no bitmap
 * and records a failure event. postValue lets these callbacks report from any thread.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory;

public final class WallpaperImageTarget extends SimpleTarget<Bitmap> {
    public final WallpaperViewModel owner;

    public WallpaperImageTarget(WallpaperViewModel wallpaperViewModel) {
        this.owner = wallpaperViewModel;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        WallpaperViewModel owner = this.owner;
        // The loading state is posted first, so observers see the failure even if building the
        // event fails.
        owner.loadingLiveData.postValue(new Pair3(Boolean.FALSE, null));
        WpRawCategory wpRawCategory = owner.selectedCategory;
        // Picture name and thumbnail are read separately and fall back to null when no category is
        // selected.
        String pictureName = wpRawCategory != null ? wpRawCategory.getPictureName() : null;
        WpRawCategory wpRawCategory2 = owner.selectedCategory;
        WallpaperViewModel.trackEvent(owner, "_image_loading_failure", pictureName, wpRawCategory2 != null ? wpRawCategory2.getImageThumb() : null, (String) null, 37);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        this.owner.loadingLiveData.postValue(new Pair3(Boolean.TRUE, obj));
    }
}
