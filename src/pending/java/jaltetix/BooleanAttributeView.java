/*
 * Settings view whose default boolean comes from the android:defaultValue XML attribute. The value
 * is read once in the constructor, with false when the attribute is absent, and passed along with
 * the key to each BooleanSettingView that createView builds.
 */
package jaltetix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class BooleanAttributeView extends StyledKeyView {
    public final boolean defaultValue;

    public BooleanAttributeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        kb.C0(context, "context");
        kb.C0(attributeSet, "attrs");
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.defaultValue});
        kb.B0(attributes, "obtainStyledAttributes(...)");
        this.defaultValue = attributes.getBoolean(0, false);
        // Recycled right after the single read, since the TypedArray is not used again.
        attributes.recycle();
    }

    @Override
    public View createView() {
        return new BooleanSettingView(this.context, this.key, this.defaultValue);
    }
}
