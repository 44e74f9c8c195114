/*
 * Picks the label text shown beside an answer scale based on answer orientation. The given text is
 * passed through, wrapped in a localized left or right template, or replaced by an empty string.
 */
package jaltetix;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public final class NpsDescriptionProvider {
    public final Context context;

    public NpsDescriptionProvider(Context context, RecyclerView emojisRecyclerView, TextView emojiLabelLeft, TextView emojiLabelRight) {
        this.context = context;
    }

    public final String getDescription(String str, boolean isLeftLabel, AnswerOrientation orientation) {
        Context context = this.context;
        switch (orientation) {
            case Horizontal:
                if (str != null) {
                    return str;
                }
                break;
            case Vertical:
                break;
            case PortraitHorizontal:
                // In portrait-horizontal mode, a null or blank input yields an empty string.
                // Otherwise isLeftLabel selects the left or right template, with the text
                // substituted into it.
                if (str != null && !StringUtils.isBlank(str) && isLeftLabel) {
                    str = context.getString(R.string.talsano_micro_nps_portrait_horizontal_left_description, str);
                } else if (str != null && !StringUtils.isBlank(str) && !isLeftLabel) {
                    str = context.getString(R.string.talsano_micro_nps_portrait_horizontal_right_description, str);
                } else {
                    str = "";
                }
                NullChecks.checkNotNull(str);
                return str;
            default:
                // Any orientation other than the three handled cases throws rather than returning
                // a label.
                throw new InvalidTypeException(0);
        }
        // Reached for Vertical and for Horizontal with null text, so both give an empty string.
        return "";
    }
}
