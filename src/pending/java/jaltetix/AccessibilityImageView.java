package jaltetix;

import android.view.View;
import android.widget.ImageView;

public class AccessibilityImageView extends TabPageView {
    @Override
    public final void initializeAccessibilityInfo(ResultEntry resultEntry) {
        NullChecks.checkParameterNotNull(resultEntry, "info");
        super.initializeAccessibilityInfo(resultEntry);
        ImageView imageView = this.imageView;
        if (imageView != null) {
            ViewUtils2.setVisible(imageView, ArrayChecks.isOneOf(resultEntry.type, new String[]{"2", "4"}));
        }
    }

    public AccessibilityImageView(BaseTabPage page, View view) {
        super(page, view);
    }
}
