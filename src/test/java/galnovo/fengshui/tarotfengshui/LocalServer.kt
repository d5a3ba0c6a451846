package galnovo.fengshui.tarotfengshui

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.CopyOnWriteArrayList

/** An HTTP server on 127.0.0.1 that the app's https requests are sent to while it runs. */
object LocalServer {
    private var server: HttpServer? = null
    private var redirected = false
    /** Each request as method, path and body. */
    val requests = CopyOnWriteArrayList<Triple<String, String, String>>()

    /** Each reply is sent [delay] ms after its request came. */
    fun start(status: Int, body: String, delay: Long = 0): Int {
        stop()
        requests.clear()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange ->
            val sent = exchange.requestBody.bufferedReader().readText()
            val bytes = body.toByteArray()
            Thread.sleep(delay)
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            requests.add(Triple(exchange.requestMethod, exchange.requestURI.path, sent))
        }
        http.start()
        server = http
        if (!redirected) {
            redirected = true
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        URL("http", "127.0.0.1", server!!.address.port, u.file).openConnection()
                }
            }
        }
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    /** Waits until the server was asked, then lets the reply reach the UI thread. */
    fun awaitRequest() {
        AppRunner.waitFor { requests.isNotEmpty() }
        repeat(10) { Thread.sleep(20); AppRunner.idle(20) }
    }
}
