package jaltetix;

import android.widget.ImageView;

public final class ImageViewHolder extends ViewHolderBase {

    public final int type;

    public ImageViewHolder(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }
}
