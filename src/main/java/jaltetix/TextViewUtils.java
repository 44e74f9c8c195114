package jaltetix;

import android.view.View;
import android.widget.TextView;

/** Text helper, declared nowhere: written from its one caller (SurveyPointAdapter); an empty text hides the view. */
public final class TextViewUtils {
    public static void setText(TextView textView, String text) {
        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }
}
