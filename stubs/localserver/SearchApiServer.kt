package localserver

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stands in for the search API host (the setting `search_api_base_url` points at it): a local
 * HTTP server on this machine. `GET /suggest?q=<query>` answers `[query, [words...]]`, the words
 * of its word list that begin with the query, in list order. `POST /nb/app` (a JSON hot-words
 * request: its first impression's `ext.cm.typeTag` and word count `native.request.native.plcmtcnt`) answers the first
 * count words of the list as `{"hotwords": [{keyword, redirectUrl}]}` (the redirect being this server's `/search`) and
 * keeps the request's type tag in [hotwordTypeTags]; `GET /news?page=N` answers page N (3 articles a page)
 * of its news list as `{"news": [{t, img, site, u, dbtime, favi}]}` (article n posted n+1 hours
 * ago), an empty list past the end;
 * `GET /apps/bible/getDayVerse?versionId=` answers the verse of the day from its list (by the day of
 * the year; `{bn, b, c, v, t}`, the text naming the version asked for);
 * `GET /search?q=` answers a plain result page naming the query; `GET /pixel?q=` (a hot word's
 * impression pixel) answers an empty page and keeps the word in [pixels].
 */
class SearchApiServer private constructor(private val server: HttpServer) {

    /** The words whose impression pixel came in, in order. */
    val pixels: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The type tags the hot-words requests came with, in order. */
    val hotwordTypeTags: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun stop() = server.stop(0)

    companion object {
        const val PORT = 18731

        val WORDS = listOf(
            "calendar", "camera", "car rental", "cat videos", "cake recipe", "calculator",
            "weather", "weather radar", "weather tomorrow", "news", "news today", "maps",
            "movies", "music", "recipes", "restaurants near me", "translate", "train times",
            "football", "flights", "hotels", "horoscope",
        )

        /** The news the `/news` pages go through. */
        val NEWS = listOf(
            "Rain expected over the weekend", "Local team wins the final", "New bridge opens downtown",
            "Museum extends its opening hours", "Train timetable changes next month", "City plants a thousand trees",
            "School year starts on Monday",
        )
        const val NEWS_PAGE = 3

        /** The verses of the day (book, book id, chapter, verse, text), one a day in turn. */
        val VERSES = listOf(
            listOf("Psalms", "PSA", "23", "1", "The Lord is my shepherd; I shall not want."),
            listOf("John", "JHN", "1", "5", "And the light shineth in darkness; and the darkness comprehended it not."),
            listOf("Proverbs", "PRO", "3", "5", "Trust in the Lord with all thine heart."),
        )

        private fun param(rawQuery: String?, name: String): String? =
            rawQuery.orEmpty().split("&").map { it.split("=", limit = 2) }
                .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }

        private fun send(exchange: com.sun.net.httpserver.HttpExchange, text: String, type: String = "application/json") {
            val body = text.toByteArray()
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }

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
            val api = SearchApiServer(server)
            server.createContext("/nb/app") { exchange ->
                val request = JSONObject(exchange.requestBody.use { it.readBytes().decodeToString() })
                val imp = request.getJSONArray("imp").getJSONObject(0)
                api.hotwordTypeTags.add(imp.getJSONObject("ext").getJSONObject("cm").optString("typeTag"))
                val base = "http://127.0.0.1:${server.address.port}/search"
                val words = JSONArray()
                WORDS.take(imp.getJSONObject("native").getJSONObject("request").getJSONObject("native").getInt("plcmtcnt")).forEach { words.put(JSONObject().put("keyword", it).put("redirectUrl", base)) }
                send(exchange, JSONObject().put("hotwords", words).toString())
            }
            server.createContext("/news") { exchange ->
                val page = param(exchange.requestURI.rawQuery, "page")?.toIntOrNull() ?: 1
                val articles = JSONArray()
                NEWS.drop((page - 1) * NEWS_PAGE).take(NEWS_PAGE).forEachIndexed { i, title ->
                    val n = (page - 1) * NEWS_PAGE + i
                    articles.put(JSONObject().put("t", title).put("img", "").put("site", "Local News")
                        .put("u", "http://127.0.0.1:${server.address.port}/search?q=news$n").put("favi", "")
                        .put("dbtime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US)
                            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
                            .format(java.util.Date(System.currentTimeMillis() - (n + 1) * 3_600_000L))))
                }
                send(exchange, JSONObject().put("news", articles).toString())
            }
            server.createContext("/apps/bible/getDayVerse") { exchange ->
                val version = param(exchange.requestURI.rawQuery, "versionId").orEmpty()
                val verse = VERSES[java.time.LocalDate.now(java.time.ZoneOffset.UTC).dayOfYear % VERSES.size]
                send(exchange, JSONObject().put("bn", verse[0]).put("b", verse[1]).put("c", verse[2]).put("v", verse[3])
                    .put("t", "${verse[4]} ($version)").toString())
            }
            server.createContext("/search") { exchange ->
                val query = param(exchange.requestURI.rawQuery, "q").orEmpty()
                send(exchange, "<html><body>Results for $query</body></html>", "text/html")
            }
            server.createContext("/pixel") { exchange ->
                api.pixels.add(param(exchange.requestURI.rawQuery, "q").orEmpty())
                send(exchange, "", "text/plain")
            }
            server.start()
            return api
        }
    }
}
