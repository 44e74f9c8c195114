/*
 * A popup row view that finds its label and icon children once inflation ends and exposes them.
 */
package com.android.launcher3.shortcuts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

/** A row of a popup: an icon and a label. */
public class DeepShortcutView extends LinearLayout {
    private BubbleTextView mBubbleText;
    private View mIconView;

    public DeepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both fields stay null until inflation finishes, so the getters return null if called
        // before that.
        mBubbleText = findViewById(R.id.bubble_text);
        mIconView = findViewById(R.id.icon);
    }

    public BubbleTextView getBubbleText() {
        return mBubbleText;
    }

    public View getIconView() {
        return mIconView;
    }
}
