/*
 * Stand-in for the Pixabay-style search API at Constants.BASE_URL, which no machine here reaches:
 * a small HTTP server on this machine's loopback address that answers the app's queries (key,
 * q or category, order, page, per_page) from a folder of image files, and serves those files.
 * Point the app at it with the system property wallpaper.api.url = url.
 */
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class SearchApiServer(private val folder: File) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val base = "http://${server.address.address.hostAddress}:${server.address.port}"
    val url = "$base/api/"

    fun start(): SearchApiServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val file = File(folder, path.removePrefix("/files/"))
        when {
            path.startsWith("/files/") && file.isFile -> send(exchange, 200, "image/jpeg", file.readBytes())
            path == "/api/" -> search(exchange)
            else -> send(exchange, 404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun search(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (query["key"].isNullOrEmpty()) {
            send(exchange, 400, "text/plain", "[ERROR 400] \"key\" is missing.".toByteArray())
            return
        }
        val term = (query["q"] ?: query["category"] ?: "").lowercase()
        val matches = (folder.listFiles() ?: emptyArray())
            .filter { it.isFile && term in it.name.lowercase() }
            .sortedWith(compareByDescending<File> { it.lastModified() }.thenBy { it.name })
        val page = query["page"]?.toIntOrNull() ?: 1
        val perPage = query["per_page"]?.toIntOrNull() ?: 20
        val hits = matches.drop((page - 1) * perPage).take(perPage).map {
            mapOf("webformatURL" to "$base/files/${it.name}", "largeImageURL" to "$base/files/${it.name}")
        }
        val body = Gson().toJson(mapOf("total" to matches.size, "totalHits" to matches.size, "hits" to hits))
        send(exchange, 200, "application/json", body.toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
