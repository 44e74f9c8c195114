/*
 * Parcelable value for one intro screen: an image resource id plus title, subtitle and body text.
 * The constructor rejects null texts, and equality and hashing use all four fields. writeToParcel
 * writes the fields in a fixed order, and CREATOR rebuilds instances from a parcel.
 */
package jaltetix;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntroScreenItem implements Parcelable {

    /**
     * Rebuilds instances from a parcel; it must read the int and three strings in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<IntroScreenItem> CREATOR;

    public final String bodyText;
    public final int imageId;
    public final String subtitleText;
    public final String titleText;

    /**
     * Only the three strings are checked for null; imageId, being an int, needs no check.
     */
    public IntroScreenItem(final int imageId, final String titleText, final String subtitleText, final String bodyText) {
        Intrinsics.checkNotNullParameter(titleText, "");
        Intrinsics.checkNotNullParameter(subtitleText, "");
        Intrinsics.checkNotNullParameter(bodyText, "");
        this.imageId = imageId;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroScreenItem)) {
            return false;
        }
        final IntroScreenItem introScreenItem = (IntroScreenItem) o;
        // The cheap int comparison runs first, and the strings are compared only when the image
        // ids match.
        if (imageId != introScreenItem.imageId) {
            return false;
        }
        if (!Intrinsics.areEqual(titleText, introScreenItem.titleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitleText, introScreenItem.subtitleText)) {
            return false;
        }
        return Intrinsics.areEqual(bodyText, introScreenItem.bodyText);
    }

    @Override
    public int hashCode() {
        // Starts from the image id hash times 31 and folds in title, subtitle and then body, so
        // equal items give equal hashes.
        return (LayoutMapPopulator.combineHash(subtitleText, LayoutMapPopulator.combineHash(titleText, Integer.hashCode(imageId) * 31, 31), 31) + bodyText.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("IntroScreenItem(imageId=");
        sb.append(imageId);
        sb.append("");
        sb.append(titleText);
        sb.append("");
        sb.append(subtitleText);
        sb.append("");
        return StringConcat.finish(sb, bodyText, ")");
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter((Object) parcel, "dest");
        // Order is int, title, subtitle, body; changing it breaks reading back through CREATOR.
        parcel.writeInt(imageId);
        parcel.writeString(titleText);
        parcel.writeString(subtitleText);
        parcel.writeString(bodyText);
    }

    static {
        CREATOR = new ParcelableCreatorFactory(25);
    }
}
