/*
 * Starts a local server-time stub and checks two paths. ServerTimeApi, built with Retrofit and a
 * Moshi adapter for ServerTimeResponse, must return a time inside the window of the call.
 * AppStartup must store that server time as the install time and log an install_date user property
 * to the analytics instance's file.
 */
package com.welrovan.android.servertime

import ch.android.launcher.LawnchairApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.welrovan.android.servertime.stub.ServerTimeStubServer
import jaltetix.AppStartup
import jaltetix.DateFormatter
import jaltetix.PreferenceStore
import jaltetix.ServerTimeApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class ServerTimeApiTest {
    @Test
    fun serverTimeIsReadThroughItsAdapter() = ServerTimeStubServer(0).use { server ->
        val moshi = Moshi.Builder().add { type, _, m -> if (type == ServerTimeResponse::class.java) ServerTimeResponseJsonAdapter(m) else null }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ServerTimeApi::class.java)
        val before = System.currentTimeMillis()
        val time = runBlocking { api.getServerTime() }.timeMillis
        // The stub answers with the current time, so the value must lie between the readings taken
        // before and after the call.
        assertTrue(time in before..System.currentTimeMillis())
    }

    /** The first start takes the install date from the server's clock (InstallDateSyncJob). */
    @Test
    fun firstStartStoresTheInstallDateFromTheServerClock() = ServerTimeStubServer(0).use { server ->
        val app = RuntimeEnvironment.getApplication() as LawnchairApp
        val before = System.currentTimeMillis()
        // Points the startup's server time request at the stub before start runs.
        PreferenceStore.putString("server_time_url", server.baseUrl())
        AppStartup(app).start()
        // Polls at most 100 times, 50 ms apart (5 s), for the install time to become non-zero.
        for (i in 1..100) { if (PreferenceStore.getLong("app_install_time", 0L) != 0L) break; Thread.sleep(50) }
        val time = PreferenceStore.getLong("app_install_time", 0L)
        assertTrue(time in before..System.currentTimeMillis())
        // The expected property's value is the install time formatted as a UTC date.
        val property = """{"user_property":"install_date","value":"${DateFormatter.formatUtcTimestamp(time, "yyyy-MM-dd")}"}"""
        assertTrue(FirebaseAnalytics.getInstance(app).file.readLines().contains(property))
    }
}
