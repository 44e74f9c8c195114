package com.android.launcher3.folder;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.WorkspaceItemInfo;

/**
 * A folder's icon on the home screen. Declared nowhere (the launcher shows no folders yet): written
 * from its one caller, DispatchCallback's icon-update kind 5, with only what it calls.
 */
public class FolderIcon extends FrameLayout {
    public FolderIcon(Context context) {
        super(context);
    }

    /** An item of the folder's preview got its icon in the background: its text view shows it. */
    public static void a(FolderIcon folderIcon, BubbleTextView textView, ItemInfoWithIcon info) {
        if (info instanceof WorkspaceItemInfo) {
            textView.applyFromWorkspaceItem((WorkspaceItemInfo) info);
        }
    }
}
