/*
 * Shows one launcher item as a single-line label, centred under its icon. Both apply methods lead
 * to one routine that stores the item as the view's tag, and reset clears the tag, text and icon
 * so the view can be reused.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** An app icon with its label below; its tag is the item it shows. */
public class BubbleTextView extends TextView {

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        setMaxLines(1);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    public void applyFromApplicationInfo(AppInfo info) {
        applyIconAndLabel(info);
    }

    public void applyFromWorkspaceItem(WorkspaceItemInfo info) {
        applyIconAndLabel(info);
    }

    private void applyIconAndLabel(ItemInfoWithIcon info) {
        setTag(info);
        setText(info.title);
        setContentDescription(info.title);
        // An item without a bitmap keeps any top drawable the view already had, so a reused view
        // should be reset first.
        if (info.iconBitmap != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), info.iconBitmap), null, null);
        }
    }

    public void reset() {
        setTag(null);
        setText(null);
        setCompoundDrawables(null, null, null, null);
    }
}
