/*
 * Sets up accessibility info for a host view according to an integer mode fixed at construction.
 * One mode reports the view as a button and another as a progress bar. A third mode offers an
 * expand or collapse action based on a view tag and turns either action into a click. In every
 * node-info case the superclass fills in the node before any change is made.
 */
package jaltetix;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.android.launcher3.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accessibility delegate that gives a view a role, chosen by {@link #kind}.
 */
public final class AccessibilityRoleDelegate extends AccessibilityDelegateCompat {

    /**
     * 0: button, 1: expandable view, otherwise: progress bar.
     */
    public final int kind;

    public AccessibilityRoleDelegate(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Each case checks for null and calls the superclass first, so the class name or action
        // set here is added on top of the default node contents.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("android.widget.Button");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The expanded state comes from a tag that other code must set on the host; with a
                // missing or non-Boolean tag the node gets no expand or collapse action at all.
                Object tagValue = host.getTag(R.id.accessibility_state_expanded);
                boolean isExpanded = false;
                Boolean isExpandedState = tagValue instanceof Boolean ? (Boolean) tagValue : null;
                if (isExpandedState != null) {
                    isExpanded = isExpandedState.booleanValue();
                }
                // A true tag offers collapse and a false tag offers expand, so only the action
                // that changes the current state is listed.
                if (isExpandedState != null) {
                    info.addAction(isExpanded ? AccessibilityNodeInfoCompat.ACTION_COLLAPSE : AccessibilityNodeInfoCompat.ACTION_EXPAND);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("android.widget.ProgressBar");
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(host, "host");
                // Both actions are handled the same way, by clicking the host, so the host's click
                // handler has to do the toggling and update the tag; returning true reports the
                // action as handled. Other actions, and all actions in the other modes, go to the
                // superclass.
                if (action == AccessibilityNodeInfoCompat.ACTION_COLLAPSE || action == AccessibilityNodeInfoCompat.ACTION_EXPAND) {
                    host.performClick();
                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
