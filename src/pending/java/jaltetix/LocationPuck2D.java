/*
 * Value class for a 2D location puck, holding three optional images, a scale expression string and
 * an opacity. equals, hashCode and toString each use all five fields. writeToParcel writes each
 * image behind an int presence flag and then the string and the float, and CREATOR from the shared
 * factory has to read them back in that same order.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.maps.ImageHolder;

public final class LocationPuck2D extends ParcelableModel {

    public final ImageHolder topImage;

    public final ImageHolder bearingImage;

    public final ImageHolder shadowImage;

    public final String scaleExpression;

    public final float opacity;

    public LocationPuck2D(ImageHolder topImage, ImageHolder bearingImage, ImageHolder shadowImage, String scaleExpression, float opacity) {
        this.topImage = topImage;
        this.bearingImage = bearingImage;
        this.shadowImage = shadowImage;
        this.scaleExpression = scaleExpression;
        this.opacity = opacity;
    }

    public static final Parcelable.Creator<LocationPuck2D> CREATOR = new ParcelableCreatorFactory(29);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationPuck2D)) return false;
        LocationPuck2D that = (LocationPuck2D) o;
        if (!Intrinsics.areEqual(topImage, ((LocationPuck2D) o).topImage))
            return false;
        if (!Intrinsics.areEqual(bearingImage, that.bearingImage))
            return false;
        if (!Intrinsics.areEqual(shadowImage, that.shadowImage))
            return false;
        if (!Intrinsics.areEqual(scaleExpression, that.scaleExpression))
            return false;
        // Float.compare is used instead of != so that two NaN opacities count as equal and 0.0
        // differs from -0.0, consistent with Float.hashCode below.
        if (Float.compare(opacity, that.opacity) != 0) return false;
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fails fast on a null parcel and reports it under the name out.
        Intrinsics.checkNotNullParameter(parcel, "out");

        // Presence flag: a lone 0 stands for a null image, while 1 is followed by the image's own
        // parcel data. The reader must check this int before it reads an image.
        if (topImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            topImage.writeToParcel(parcel, flags);
        }

        if (bearingImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bearingImage.writeToParcel(parcel, flags);
        }

        if (shadowImage == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shadowImage.writeToParcel(parcel, flags);
        }

        // Written after the three images. writeString accepts a null scaleExpression.
        parcel.writeString(scaleExpression);
        parcel.writeFloat(opacity);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each later field is folded in as 31 times the running
        // result plus its hash. Equal objects therefore always hash the same.
        int result = (topImage == null ? 0 : topImage.hashCode());
        result = 31 * result + (bearingImage == null ? 0 : bearingImage.hashCode());
        result = 31 * result + (shadowImage == null ? 0 : shadowImage.hashCode());
        result = 31 * result + (scaleExpression == null ? 0 : scaleExpression.hashCode());
        result = 31 * result + Float.hashCode(opacity);
        return result;
    }

    @Override
    public String toString() {
        return "LocationPuck2D(topImage=" + topImage + ", bearingImage=" + bearingImage + ", shadowImage=" + shadowImage + ", scaleExpression=" + scaleExpression + ", opacity=" + opacity + ")";
    }
}
