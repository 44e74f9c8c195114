/*
 * Checks search in the app drawer's view model against a local suggestion server. Each test
 * installs apps, loads the launcher, and wires callbacks that pass search results back into the
 * view model. It then searches "ca" and waits until web suggestions arrive, and only after that
 * reads the apps result. The second test turns on all-profiles search and installs an app after
 * loading, so that app can only be found outside the drawer's loaded store.
 */
package com.android.launcher3.allapps

import android.os.Looper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.allapps.AppSearchViewModel.AdapterItem
import com.android.launcher3.allapps.search.AllAppsSearchBarController
import com.android.launcher3.util.ComponentKey
import localserver.SearchApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppDrawerSearchTest {
    @Test
    fun typingShowsMatchingAppsAndWebSuggestionsFromTheLocalServer() {
        TestApps.install("Calculator", "com.example.calc")
        TestApps.install("Photo Camera", "com.example.camera")
        TestApps.install("Maps", "com.example.maps")
        TestApps.install("Arcade", "com.example.arcade")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val server = SearchApiServer.start()
        try {
            val viewModel = AppSearchViewModel(launcher.application)
            // Only onSearchResult does work here: it feeds both the matched apps and the
            // suggestions into the view model's live data; the other callbacks do nothing, and
            // submit reports the search as handled.
            val callbacks = object : AllAppsSearchBarController.Callbacks {
                override fun onSearchResult(query: String?, apps: ArrayList<ComponentKey>, suggestions: List<String>?) =
                    viewModel.onSearchResult(apps, suggestions)
                override fun onSubmitSearch() = true
                override fun clearSearchResult() {}
                override fun onQueryChanged(query: String?) {}
                override fun onSearchBarFocusChanged(hasFocus: Boolean) {}
            }
            // Results do not come back from this call; they arrive later through the callback
            // above.
            viewModel.updateAppSuggestionForSearch("ca", callbacks)
            val deadline = System.currentTimeMillis() + 10_000
            // Waits at most ten seconds of wall time and idles the main looper each round so
            // posted results land; on timeout the value stays null and the !! below throws.
            while (viewModel.suggestionsLiveData.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Every item is cast to an app item, so the list is expected to hold no other kind.
            val apps = viewModel.allAppLiveData.value!!.map { (it as AdapterItem.AllAppItem).appInfo.title.toString() }
            // AppSearchTask: titles holding the query, those beginning with it first, then those with a word beginning with it
            assertEquals(listOf("Calculator", "Photo Camera", "Arcade"), apps)
            val suggestions = viewModel.suggestionsLiveData.value!!.map { (it as AdapterItem.SearchSuggestionItem).suggestion }
            // These five words are what the local server answers for "ca", in its order.
            assertEquals(listOf("calendar", "camera", "car rental", "cat videos", "cake recipe"), suggestions)
        } finally {
            server.stop()
        }
    }

    @Test
    fun anAppTheDrawerDoesNotHoldYetIsFoundBySearchingAllProfiles() {
        TestApps.install("Calculator", "com.example.calc")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        // commit writes the preference synchronously, so the setting is in place before the search
        // starts.
        com.android.launcher3.Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit().putBoolean("pref_allProfilesSearch", true).commit()
        // installed after the drawer was loaded: the drawer's store does not hold it yet
        TestApps.install("Camcorder", "com.example.camcorder")
        val server = SearchApiServer.start()
        try {
            val viewModel = AppSearchViewModel(launcher.application)
            val callbacks = object : AllAppsSearchBarController.Callbacks {
                override fun onSearchResult(query: String?, apps: ArrayList<ComponentKey>, suggestions: List<String>?) =
                    viewModel.onSearchResult(apps, suggestions)
                override fun onSubmitSearch() = true
                override fun clearSearchResult() {}
                override fun onQueryChanged(query: String?) {}
                override fun onSearchBarFocusChanged(hasFocus: Boolean) {}
            }
            viewModel.updateAppSuggestionForSearch("ca", callbacks)
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.suggestionsLiveData.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val apps = viewModel.allAppLiveData.value!!.map { (it as AdapterItem.AllAppItem).appInfo.title.toString() }
            // Camcorder is found even though it was installed after the drawer loaded, and it
            // follows Calculator.
            assertEquals(listOf("Calculator", "Camcorder"), apps)
        } finally {
            server.stop()
        }
    }
}
