/*
 * Checks that a device theme config served by ThemeConfigStubServer decodes through Retrofit and
 * Moshi into a device theme with the expected version, grid type and ordered feature list. The
 * Moshi instance carries the grid and feature adapters, so the test covers JSON decoding as well
 * as the mapping done by toDeviceTheme. The server is closed by use when the test body returns or
 * throws.
 */
package com.lorrovia.app.platform.nativetheme

import com.lorrovia.app.platform.nativetheme.data.FeatureTypeAdapter
import com.lorrovia.app.platform.nativetheme.data.GridTypeAdapter
import com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType
import com.lorrovia.app.platform.nativetheme.stub.ThemeConfigStubServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jaltetix.GridType
import jaltetix.ThemeConfigApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class ThemeConfigApiTest {
    @Test
    fun deviceThemeComesFromConfigV1() = ThemeConfigStubServer(0).use { server ->
        val moshi = Moshi.Builder().add(GridTypeAdapter()).add(FeatureTypeAdapter()).add(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ThemeConfigApi::class.java)
        // runBlocking holds the test thread until the suspend call returns, and toDeviceTheme runs
        // only on the decoded response.
        val theme = runBlocking { api.fetchDeviceThemeConfig(mapOf("model" to "SM-S918B", "brand" to "samsung", "os" to "14")) }.toDeviceTheme()
        assertEquals("14", theme.version)
        assertEquals(GridType.GRID_4_BY_4, theme.gridType())
        // List equality is checked element by element, so the order of the decoded features
        // matters as well as their values.
        assertEquals(listOf(NewNativeFeaturesType.GRID_SIZE_4X4, NewNativeFeaturesType.SEARCH_BAR_MIDDLE, NewNativeFeaturesType.HORIZONTAL_APP_DRAWER), theme.activeFeatures)
    }
}
