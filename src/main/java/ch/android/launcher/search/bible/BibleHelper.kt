/*
 * Builds a reader deep link for a verse of the day and starts a handler activity with it.
 * fireBibleDeeplink gets the link from generateBibleDeeplink. That function reads the stored
 * preference JSON through getPreferences and adds the version abbreviation, book, chapter, verse
 * and source as query parameters on a fixed base URI.
 */
package ch.android.launcher.search.bible

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.android.launcher.search.bible.localpref.UserPreferenceModel
import com.welrovan.android.deeplink.NotificationClickHandlerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jaltetix.PreferenceStore
import jaltetix.VerseOfDay

/**
 * Query parameter names used in the deep link built below.
 */
const val VERSION_ID = "versionId"
const val BOOK_ID = "bookId"
const val CHAPTER_ID = "chapterId"
const val VERSE_ID = "verseId"
const val SOURCE = "source"

const val BA_USER_PREFERENCES = "ba_user_preferences"

suspend fun fireBibleDeeplink(
    context: Context,
    verseOfDay: VerseOfDay,
    source: String
) {
    val deeplinkHelper = generateBibleDeeplink(verseOfDay, source)
    val intent = Intent(context, NotificationClickHandlerActivity::class.java)
    intent.action = "deeplink_action"
    // Needed when context is not an Activity, since Android requires this flag to start an
    // activity from such a context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra("deeplink_extra", deeplinkHelper)
    context.startActivity(intent)
}

private suspend fun generateBibleDeeplink(verseOfDay: VerseOfDay, source: String): String {
    val deeplinkBase = "media://minus_one?feature_type=biblehome&tab=read&sub_tab=reader"
    val userPref = getPreferences()
    val versionModel = userPref?.versionsUIModel?.abbreviation

    val deeplinkUri = Uri.parse(deeplinkBase).buildUpon().apply {
        // With no stored preference or version, the abbreviation is null, and the version id
        // parameter is left out.
        versionModel?.let { appendQueryParameter(VERSION_ID, it) }
        // Parameters follow the base query in this order: for abbreviation "ABC", book "GEN",
        // chapter "1", verse "2" and source "s", the link ends with
        // reader&versionId=ABC&bookId=GEN&chapterId=1&verseId=2&source=s.
        appendQueryParameter(BOOK_ID, verseOfDay.bookId)
        appendQueryParameter(CHAPTER_ID, verseOfDay.chapterId)
        appendQueryParameter(VERSE_ID, verseOfDay.verseId)
        appendQueryParameter(SOURCE, source)
    }

    return deeplinkUri.toString()
}

internal suspend fun getPreferences(): UserPreferenceModel? {
    return try {
        val prefAsString = PreferenceStore.getString(BA_USER_PREFERENCES, null)
        // Parsing runs off the caller's thread
        withContext(Dispatchers.IO) {
            if (prefAsString != null) {
                moshiBuilder.jsonToObject<UserPreferenceModel>(prefAsString)
            } else {
                null
            }
        }
    } catch (e: Exception) {
        null
    }
}
