package localserver

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stands in for the search API host (the setting `search_api_base_url` points at it): a local
 * HTTP server on this machine. `GET /suggest?q=<query>` answers `[query, [words...]]`, the words
 * of its word list that begin with the query, in list order.
 */
class SearchApiServer private constructor(private val server: HttpServer) {

    fun stop() = server.stop(0)

    companion object {
        const val PORT = 18731

        val WORDS = listOf(
            "calendar", "camera", "car rental", "cat videos", "cake recipe", "calculator",
            "weather", "weather radar", "weather tomorrow", "news", "news today", "maps",
            "movies", "music", "recipes", "restaurants near me", "translate", "train times",
            "football", "flights", "hotels", "horoscope",
        )

        fun start(port: Int = PORT): SearchApiServer {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            server.createContext("/suggest") { exchange ->
                val query = exchange.requestURI.rawQuery.orEmpty().split("&")
                    .map { it.split("=", limit = 2) }
                    .firstOrNull { it[0] == "q" }?.getOrNull(1)
                    ?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
                val matches = WORDS.filter { query.isNotEmpty() && it.startsWith(query.lowercase()) }
                val body = JSONArray().put(query).put(JSONArray(matches)).toString().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            return SearchApiServer(server)
        }
    }
}
