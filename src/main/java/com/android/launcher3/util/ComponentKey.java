/*
 * Pairs an activity's component with the user profile that owns it, so one key can tell apart the
 * same app installed in a work and a personal profile; equals, hashCode and toString all read both
 * fields.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An activity of a user profile: the key of the app stores and the icon cache. */
public class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        // The other key's componentName is dereferenced directly, so it must be non-null, while
        // the users go through Objects.equals, so two null users count as equal.
        return o instanceof ComponentKey && ((ComponentKey) o).componentName.equals(componentName)
                && Objects.equals(((ComponentKey) o).user, user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName, user);
    }

    @Override
    public String toString() {
        return componentName.flattenToString() + "#" + user;
    }
}
