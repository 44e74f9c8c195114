package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen's page, holding the grid of apps. */
public class Workspace extends FrameLayout {
    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
