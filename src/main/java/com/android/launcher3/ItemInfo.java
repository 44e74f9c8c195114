/*
 * Holds an item's id, type, container, screen, cell and span, title and user. Positions that are
 * not yet placed are -1, and spans default to one cell. The base getIntent returns null, so
 * getTargetComponent is null unless a subclass supplies an intent.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

/** An item the launcher shows: where it sits and what it opens. */
public class ItemInfo {
    public static final int NO_ID = -1;
    public int id = NO_ID;
    public int itemType;
    public int container = NO_ID;
    public int screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int rank = 0;
    public CharSequence title;
    public UserHandle user = Process.myUserHandle();
    public boolean showBadge;
    public int badgeCount;

    public Intent getIntent() {
        return null;
    }

    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        return intent == null ? null : intent.getComponent();
    }

    @Override
    public String toString() {
        // Lists the item's position and user, but not its span or rank.
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container=" + container
                + " screen=" + screenId + " cell(" + cellX + "," + cellY + ") title=" + title + " user=" + user + ")";
    }
}
