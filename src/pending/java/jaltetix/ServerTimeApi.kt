package jaltetix

import com.welrovan.android.servertime.ServerTimeResponse

// Server time API
interface ServerTimeApi {
    /**
     * The fixed path takes no parameters, and the call suspends until the response arrives.
     */
    @gW("/api/getServerTime")
    suspend fun getServerTime(): ServerTimeResponse
}
