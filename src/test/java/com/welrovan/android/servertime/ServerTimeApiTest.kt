package com.welrovan.android.servertime

import com.squareup.moshi.Moshi
import com.welrovan.android.servertime.stub.ServerTimeStubServer
import jaltetix.ServerTimeApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertTrue(time in before..System.currentTimeMillis())
    }
}
