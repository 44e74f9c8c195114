package com.android.launcher3.util;

import com.android.launcher3.ItemInfo;

/** Picks the workspace items an operation applies to. */
public abstract class ItemInfoMatcher {
    public abstract boolean matches(ItemInfo info);

    /** Matches items whose id is a key of {@code ids} (or, when {@code matchDefault}, is not). */
    public static ItemInfoMatcher ofItemIds(IntSparseArrayMap<Boolean> ids, boolean matchDefault) {
        return new ItemInfoMatcher() {
            @Override
            public boolean matches(ItemInfo info) {
                return ids.get(info.id, matchDefault);
            }
        };
    }
}
