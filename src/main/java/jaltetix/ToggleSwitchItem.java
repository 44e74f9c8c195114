/*
 * Preference row holding a Boolean value on the base item. It can be copied with its default and
 * current value, and it builds a row view of icon, title and switch tinted with a given color.
 * Clicks on the row go to an ActionClickListener that receives this item and the switch.
 */
package jaltetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.android.launcher3.R;

/**
 * Boolean preference row. toJsonValue and applyValue ignore the Context and only read or write
 * value in memory.
 */
public final class ToggleSwitchItem extends PreferenceItem2 {
    public final int iconRes;
    public final int titleRes;

    /**
     * Parameters are key, icon resource, default value and title resource. The default is boxed to
     * Boolean and passed to the base class.
     */
    public ToggleSwitchItem(String str, int i, boolean z, int i2) {
        super(str, Boolean.valueOf(z));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        this.iconRes = i;
        this.titleRes = i2;
    }

    @Override
    public final Object toJsonValue(Context context) {
        return (Boolean) this.value;
    }

    @Override
    public final void applyValue(Context context, Object obj) {
        // A non-Boolean obj throws ClassCastException, while null is stored as it is.
        this.value = (Boolean) obj;
    }

    @Override
    public final PreferenceItem2 copy() {
        // The copy is built with the original default and then given the current value, so a
        // changed value survives the copy.
        ToggleSwitchItem toggleSwitchItem = new ToggleSwitchItem(this.key, this.iconRes, ((Boolean) this.defaultValue).booleanValue(), this.titleRes);
        toggleSwitchItem.value = this.value;
        return toggleSwitchItem;
    }

    @Override
    public final View createView(Context context, ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.drawer_tab_switch_row, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
        // Each view lookup is null-checked, so a layout without one of these ids just skips that
        // part.
        if (imageView != null) {
            imageView.setImageResource(this.iconRes);
            ViewUtils2.tintIcon(imageView, i);
        }
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        if (textView != null) {
            textView.setText(this.titleRes);
        }
        Switch switchR = (Switch) inflate.findViewById(R.id.switch_widget);
        if (switchR != null) {
            // The switch starts from getValue(), the current value rather than the default.
            switchR.setChecked(((Boolean) getValue()).booleanValue());
        }
        if (switchR != null) {
            ViewUtils2.tintSwitch(switchR, i);
        }
        // The listener also gets the switch, which is null if the layout has no switch_widget.
        inflate.setOnClickListener(new ActionClickListener(1, this, switchR));
        return inflate;
    }
}
