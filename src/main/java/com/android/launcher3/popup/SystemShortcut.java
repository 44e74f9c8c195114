/*
 * Pairs an icon and a label resource with a per-item click action, and fills a row's views or an
 * image view with them. A null listener from getOnClickListener marks the shortcut as not applying
 * to the item. A static helper walks an activity's view tree and closes the floating views it
 * finds.
 */
package com.android.launcher3.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;
import com.android.launcher3.util.PackageManagerHelper;

/** An action of an item's popup that the system offers for any app. */
public abstract class SystemShortcut<T extends BaseDraggingActivity> {
    private final int mIconResId;
    private final int mLabelResId;

    public SystemShortcut(int iconResId, int labelResId) {
        mIconResId = iconResId;
        mLabelResId = labelResId;
    }

    /** Closes the menus (floating views) open over {@code activity}, as a task-menu action ends. */
    public static void dismissTaskMenuView(BaseDraggingActivity activity) {
        closeFloatingViews(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first: a floating view is closed and its own children are not visited, while other
     * groups are searched child by child.
     */
    private static void closeFloatingViews(View view) {
        if (view instanceof com.android.launcher3.AbstractFloatingView) {
            ((com.android.launcher3.AbstractFloatingView) view).handleClose(true);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // The children are copied out first, so the walk does not rely on the group's child
            // list staying the same while views close.
            View[] children = new View[group.getChildCount()];
            for (int i = 0; i < children.length; i++) children[i] = group.getChildAt(i);
            for (View child : children) closeFloatingViews(child);
        }
    }

    public void setIconAndLabelFor(View iconView, TextView labelView) {
        // The icon is set as the view's background, not as its image content.
        iconView.setBackgroundResource(mIconResId);
        labelView.setText(mLabelResId);
    }

    public void setIconAndContentDescriptionFor(ImageView view) {
        view.setImageResource(mIconResId);
        view.setContentDescription(view.getContext().getText(mLabelResId));
    }

    /** The action for the item, or null when the shortcut does not apply to it. */
    public abstract View.OnClickListener getOnClickListener(T activity, ItemInfo itemInfo);

    public static class AppInfo extends SystemShortcut<BaseDraggingActivity> {
        public AppInfo() {
            super(android.R.drawable.ic_menu_info_details, R.string.app_info_drop_target_label);
        }

        @Override
        public View.OnClickListener getOnClickListener(BaseDraggingActivity activity, ItemInfo itemInfo) {
            // Without a target component there is no app to show details for, so this shortcut is
            // left out.
            if (itemInfo.getTargetComponent() == null) return null;
            return view -> new PackageManagerHelper(activity)
                    .startDetailsActivityForInfo(itemInfo, activity.getViewBounds(view), null);
        }
    }
}
