/*
 * Parcels every point by writing the whole object as a Serializable and reading it back through
 * CREATOR, so a subclass needs only serializable fields, not its own parcel code.
 */
package com.talsano.surveys.entities.survey.questions

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** One step of a survey, passed to its fragment under "SURVEY_POINT". */
abstract class SurveyPoint(val id: Long) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyPoint> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as SurveyPoint
            override fun newArray(size: Int) = arrayOfNulls<SurveyPoint>(size)
        }
    }
}
