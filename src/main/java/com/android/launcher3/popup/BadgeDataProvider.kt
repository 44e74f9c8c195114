/*
 * Keeps badge state for each item in memory for the whole process and can store it in and load it
 * from preferences as Gson JSON. Entries are keyed by ItemInfo, but lookups match on id and title,
 * and every map access here except the emptiness check in saveBadgeInfo holds a lock on the map.
 * updateBadgeInfo runs on a background pool and calls the given callable afterwards, while
 * restoreBadgeInfoForShortcuts merges saved entries into the map.
 */
package com.android.launcher3.popup

import android.util.Log
import com.android.launcher3.BadgeInfo
import com.android.launcher3.ItemInfo
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import jaltetix.AppComponents
import jaltetix.BackgroundExecutor
import jaltetix.runWithContext

object BadgeDataProvider {

    private const val TAG = "##BadgeDataProvider##"
    private const val BADGE_INFO = "badge_info"
    private val mShortcutDotInfo = LinkedHashMap<ItemInfo, BadgeInfo>()

    @JvmStatic
    fun updateBadgeInfo(itemInfo: ItemInfo, callable: Callable<Void>) {
        // Runs on a pool thread. The callable is called there after the lock is released, not on
        // the caller's thread.
        BackgroundExecutor.threadPool.submit(Runnable {
            synchronized(mShortcutDotInfo) {
            val badgeList: LinkedHashMap<ItemInfo, BadgeInfo> = LinkedHashMap()
            mShortcutDotInfo.forEach {
                // Matches on id and title rather than key equality, so an ItemInfo that is a
                // different object with the same id and title still finds the entry.
                if (it.key.id == itemInfo.id && it.key.title == itemInfo.title) {
                    badgeList[it.key] = it.value
                }
            }
            val badgeInfo =
                if (badgeList.isNotEmpty()) {
                    // The first match in insertion order is reused and updated in place. If
                    // nothing matches, a new BadgeInfo is built from the item.
                    val badge = badgeList.entries.first().value
                    badge.showBadge = itemInfo.showBadge
                    badge.label = itemInfo.title.toString()
                    badge.badgeCount = itemInfo.badgeCount
                    badge
                } else BadgeInfo(itemInfo.title.toString(), itemInfo.showBadge, itemInfo.badgeCount)
            // The result is stored under the incoming itemInfo key.
            mShortcutDotInfo[itemInfo] = badgeInfo
            }
            callable.call()
        })
    }

    /**
     * Returns the first entry matching by id and title, or null. The lock is held only while
     * matches are copied.
     */
    fun getBadgeInfoForItem(itemInfo: ItemInfo): BadgeInfo? {
        val badgeList: LinkedHashMap<ItemInfo, BadgeInfo> = LinkedHashMap()
        synchronized(mShortcutDotInfo) { mShortcutDotInfo.forEach {
            if (it.key.id == itemInfo.id && it.key.title == itemInfo.title) {
                badgeList[it.key] = it.value
            }
        } }
        return if (badgeList.isNotEmpty()) {
            badgeList.entries.first().value
        } else null
    }

    fun restoreBadgeInfoForShortcuts() {
        // Restore badge info for shortcuts
        runWithContext {
            val badgeInfo = AppComponents.getInstance(it).pref.getString(BADGE_INFO, "")
            // A missing or empty preference string skips the restore entirely.
            if (!badgeInfo.isNullOrEmpty()) {
                val type: Type = object : TypeToken<LinkedHashMap<ItemInfo, BadgeInfo>>() {}.type
                Log.e(TAG, "badgeInfo $badgeInfo")
                val data = badgeInfo
                // A parse failure is logged and gives null, so the map is left as it was.
                val itemBadgeInfo = try {
                    Gson().fromJson<LinkedHashMap<ItemInfo, BadgeInfo>>(data, type)
                } catch (e: JsonParseException) {
                    Log.e(TAG, "badgeInfo not restored", e)
                    null
                }
                if (!itemBadgeInfo.isNullOrEmpty()) {
                    // putAll overwrites any existing entries with equal keys and adds the rest.
                    synchronized(mShortcutDotInfo) { mShortcutDotInfo.putAll(itemBadgeInfo) }
                }
            }
        }
    }

    fun saveBadgeInfo() {
        // An empty map writes nothing, so any JSON saved earlier stays in preferences.
        if (mShortcutDotInfo.isNotEmpty()) {
            // Serialized under the lock, so the map cannot change while Gson walks it.
            val data = synchronized(mShortcutDotInfo) {
                Gson().toJson(
                    mShortcutDotInfo
                )
            }
            runWithContext {
                AppComponents.getInstance(it).pref.putString(BADGE_INFO, data)
            }
        }
    }
}
