package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The dock at the bottom of the home screen. */
public class Hotseat extends LinearLayout {
    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
