package com.android.launcher3.util;

import android.content.ComponentName;

import com.android.launcher3.ItemInfo;

/**
 * Picks the workspace items an operation applies to, by item and component (the first commit's
 * form: DispatchCallback implements it with matches(ItemInfo, ComponentName)).
 */
public interface ItemInfoMatcher {
    boolean matches(ItemInfo info, ComponentName cn);

    /** Matches the item against its own target component. */
    default boolean matches(ItemInfo info) {
        return matches(info, info.getTargetComponent());
    }

    /** Matches items whose id is a key of {@code ids} (or, when {@code matchDefault}, is not). */
    static ItemInfoMatcher ofItemIds(IntSparseArrayMap<Boolean> ids, boolean matchDefault) {
        return (info, cn) -> m(ids, matchDefault, info, cn);
    }

    /** The matcher of ofItemIds: the id's entry, or matchDefault when it has none. */
    static boolean m(IntSparseArrayMap<Boolean> ids, Boolean matchDefault, ItemInfo info, ComponentName cn) {
        return ids.get(info.id, matchDefault);
    }
}
