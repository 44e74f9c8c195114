/*
 * View holder for a header row that, when the view has an android.R.id.text1 TextView, sets it to
 * the enabled icon packs string in the context's accent color.
 */
package jaltetix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.R;

public final class EnabledIconPackHolder extends BaseViewHolder {

    public EnabledIconPackHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        if (textView != null) {
            textView.setText(R.string.enabled_icon_packs);
            Context context = textView.getContext();
            kb.B0(context, "getContext(...)");
            textView.setTextColor(ViewUtils2.getAccentColor(context));
        }
    }
}
