package jaltetix

import android.os.Parcel
import android.os.Parcelable
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn
import java.io.Serializable

/**
 * One row of a matrix question, declared nowhere: written from its callers (MatrixQuestionFragment
 * builds it from an answer and the columns and keeps the rows in its saved state;
 * MatrixAnswerAdapter shows it, expanded to its columns or folded, with the chosen column).
 */
class MatrixAnswerItem(
    @JvmField val id: Long,
    @JvmField val text: String,
    @JvmField val columns: List<MatrixColumn>,
    @JvmField var selectedColumn: MatrixColumn?,
    @JvmField var expanded: Boolean,
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MatrixAnswerItem> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as MatrixAnswerItem
            override fun newArray(size: Int) = arrayOfNulls<MatrixAnswerItem>(size)
        }
    }
}
