/*
 * RecyclerView layout parameters that carry per-item flex settings: grow, shrink, self alignment,
 * basis percent, min and max size, and a wrap-before flag. They can be written to a Parcel
 * together with the inherited margins and size.
 */
package jaltetix;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class FlexLayoutParams extends RecyclerView.LayoutParams implements SavedParcelable {
    /**
     * The Parcel format is positional, so whatever ParcelCreator reads must consume values in
     * exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<FlexLayoutParams> CREATOR = new ParcelCreator(17);
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    /**
     * Defaults are grow 0 and shrink 1, with alignSelf and flexBasisPercent both set to -1. The
     * minimums stay 0 and the maximums start at 16777215.
     */
    public FlexLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.flexGrow = 0.0F;
        this.flexShrink = 1.0F;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0F;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    public FlexLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.flexGrow = 0.0F;
        this.flexShrink = 1.0F;
        this.alignSelf = -1;
        this.flexBasisPercent = -1.0F;
        this.maxWidth = 16777215;
        this.maxHeight = 16777215;
    }

    /**
     * Unlike the other two constructors, this one sets none of the flex defaults. flexShrink,
     * alignSelf, flexBasisPercent, maxWidth and maxHeight keep Java's zero values here.
     */
    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the nine flex fields first, then the bottom, left,
        // right and top margins, then height and width. Changing this order breaks reading back
        // any saved state.
        dest.writeFloat(this.flexGrow);
        dest.writeFloat(this.flexShrink);
        dest.writeInt(this.alignSelf);
        dest.writeFloat(this.flexBasisPercent);
        dest.writeInt(this.minWidth);
        dest.writeInt(this.minHeight);
        dest.writeInt(this.maxWidth);
        dest.writeInt(this.maxHeight);
        // The boolean is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.wrapBefore ? 1 : 0));
        dest.writeInt(this.bottomMargin);
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeInt(this.topMargin);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
    }
}
