package com.android.launcher3.model;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/** The widgets and shortcuts the launcher offers; an update marks the list as changed. */
public class WidgetsModel {
    /** A widget list update met {@code item}: the list changed (DispatchingConsumer kind 2). */
    public static void a(Context context, AtomicBoolean changed, WidgetItem item) {
        changed.set(true);
    }
}
