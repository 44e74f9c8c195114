package com.android.launcher3.model;

import android.content.ComponentName;

/** One widget or shortcut of the widget list (WidgetsModel). */
public class WidgetItem {
    public final ComponentName componentName;

    public WidgetItem(ComponentName componentName) {
        this.componentName = componentName;
    }
}
