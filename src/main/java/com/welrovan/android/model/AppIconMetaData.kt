/*
 * Holds an icon's title and an integer version for its shortcut icon.
 */
package com.welrovan.android.model

data class AppIconMetaData(
    val iconTitle:String,
    val shortcutIconVersion:Int
)
