/*
 * Individual shortcuts, each carrying a numeric shortcutID. The IDs are not unique: several
 * entries reuse another constant's value, and -1 is shared by UNKNOWN, the POPULAR entries and
 * CUSTOM_APP_ICON. A shortcutID alone therefore cannot be mapped back to one constant.
 */
package com.welrovan.android.shortcuts.id

import androidx.annotation.Keep

@Keep
enum class IndividualIdentifier(val shortcutID: Long) {
    UNKNOWN(-1),

    HPN_NEWS(2343),
    HPN_MY_STORIES(2344),
    HPN_VIDEO(2345),
    HPN_WEATHER(2346),

    /**
     * Reading HPN_NEWS.shortcutID works because HPN_NEWS is declared, and so initialised, earlier,
     * so borrowing entries must stay below their source.
     */
    BIBLE_CUSTOM(HPN_NEWS.shortcutID),
    BIBLE_LISTEN(HPN_MY_STORIES.shortcutID),

    CALCULATOR_CUSTOM(HPN_NEWS.shortcutID),

    CALENDAR_CUSTOM(HPN_NEWS.shortcutID),

    CLOCK_CUSTOM(HPN_NEWS.shortcutID),

    FLASHLIGHT_CUSTOM(2363),

    HOROSCOPE_CUSTOM(2349),

    NOTES_CUSTOM(1234),

    QR_CUSTOM(HPN_VIDEO.shortcutID),

    RADAR_CUSTOM(2363),
    RADAR_WEATHER(1991),
    RADAR_AQI(1992),

    VOICE_RECORDER_CUSTOM(HPN_VIDEO.shortcutID),

    BATTERY_DOCTOR_CUSTOM(HPN_VIDEO.shortcutID),

    SCANNER_CUSTOM(HPN_VIDEO.shortcutID),

    FINDMYPHONE_CUSTOM(HPN_VIDEO.shortcutID),

    POPULAR_PLAY_STORE(-1),
    POPULAR_GALLERY(-1),
    POPULAR_GMAIL(-1),
    POPULAR_GMAPS(-1),
    POPULAR_YOUTUBE(-1),
    POPULAR_DOCS(-1),
    POPULAR_YOUTUBE_MUSIC(-1),
    POPULAR_VIDEOS(-1),
    POPULAR_TACHYON(-1),
    POPULAR_PHOTOS(-1),

    PLATFORM_WALLPAPER(1055),
    PLATFORM_CUSTOMISE(2000),

    CUSTOM_APP_ICON(-1)
}
