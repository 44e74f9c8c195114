/*
 * Lists feature flags, each tied to the short string code used in serialized theme configs.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = false)
enum class NewNativeFeaturesType(val value: String) {
    HOME_SCREEN_DEFAULT("HSDE"),
    PLUS_ONE_DEFAULT("PODE"),
    SEARCH_BAR_MIDDLE("SBM"),
    PLATFORM_WIDGET_DISABLED("PWD"),
    HORIZONTAL_APP_DRAWER("HAD"),
    APP_DRAWER_BG_TRANSPARENT("ABT"),
    APP_DRAWER_SEARCH_BAR_BOTTOM("ASBB"),
    GRID_SIZE_4X4("gs_4X4"),
    GRID_SIZE_5X5("gs_5X5");

    companion object {
        /**
         * Searches entries in order and returns null for an unknown or case-mismatched code, so
         * gs_4x4 matches nothing.
         */
        fun fromValue(value: String): NewNativeFeaturesType? = entries.find { it.value == value }
    }
}
