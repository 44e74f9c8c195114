/*
 * Rebuilds a SurveyState from a Parcel by reading, in a fixed order, a SurveyPoint, a flag byte, a
 * SurveyMessages and three more flag bytes; whatever writes the parcel must use the same order, or
 * later fields are read from the wrong place.
 */
package jaltetix;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.talsano.surveys.entities.survey.SurveyMessages;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

public final class SurveyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Parcelable parcelable;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // API 33 added the class-typed readParcelable overload; on older levels the untyped one is
        // used, with the same class loader.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = parcel.readParcelable(SurveyPoint.class.getClassLoader(), SurveyPoint.class);
        } else {
            parcelable = parcel.readParcelable(SurveyPoint.class.getClassLoader());
        }
        // A missing parcelable throws NullPointerException here instead of failing later at the
        // cast.
        Intrinsics.checkNotNull(parcelable);
        SurveyPoint surveyPoint = (SurveyPoint) parcelable;
        boolean z = false;
        // Any non-zero byte reads as true; for example, 0 gives false and 1 or 2 gives true.
        if (parcel.readByte() != 0) {
            z = true;
        }
        Parcelable parcelable2;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable2 = parcel.readParcelable(SurveyMessages.class.getClassLoader(), SurveyMessages.class);
        } else {
            parcelable2 = parcel.readParcelable(SurveyMessages.class.getClassLoader());
        }
        Intrinsics.checkNotNull(parcelable2);
        SurveyMessages surveyMessages = (SurveyMessages) parcelable2;
        boolean z2 = false;
        if (parcel.readByte() != 0) {
            z2 = true;
        }
        boolean z3 = false;
        if (parcel.readByte() != 0) {
            z3 = true;
        }
        boolean z4 = false;
        if (parcel.readByte() != 0) {
            z4 = true;
        }
        return new SurveyState(surveyPoint, z, surveyMessages, z2, z3, z4);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i with every slot null, for the framework to fill.
        return new SurveyState[i];
    }
}
