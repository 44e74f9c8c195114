/*
 * Holds a mutable label, badge visibility flag and badge count.
 */
package com.android.launcher3

data class BadgeInfo(var label: String, var showBadge: Boolean, var badgeCount: Int)
