/*
 * RecyclerView holder for a bare ImageView that remembers the view type it was created for.
 */
package jaltetix;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final int type;

    public ImageViewHolder(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }
}
