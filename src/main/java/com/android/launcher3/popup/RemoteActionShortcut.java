package com.android.launcher3.popup;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;

/**
 * Launcher3's popup action that an app offers as a RemoteAction. Declared nowhere: written from its one
 * caller (ClickHandler2's default kind, the action's click), with only what that calls.
 */
public final class RemoteActionShortcut {
    public final RemoteAction action;

    public RemoteActionShortcut(RemoteAction action) {
        this.action = action;
    }

    /** The open menus close, then the app's action is sent with the item's package. */
    public static void handleClick(RemoteActionShortcut shortcut, BaseDraggingActivity activity, ItemInfo itemInfo, View view) {
        AbstractFloatingView.closeAllOpenViews(activity, true);
        Intent fillIn = new Intent();
        if (itemInfo.getTargetComponent() != null) {
            fillIn.putExtra(Intent.EXTRA_PACKAGE_NAME, itemInfo.getTargetComponent().getPackageName());
        }
        try {
            shortcut.action.getActionIntent().send(activity, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            android.widget.Toast.makeText(activity, shortcut.action.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
