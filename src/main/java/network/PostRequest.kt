/*
 * Sends one HTTP request whose body is the keys and values joined as URL-encoded form fields, and
 * keeps the status code and reply text for later reads. execute() must run first: before it,
 * isSuccessful() is false and getResponse() is null. An IOException anywhere in the exchange makes
 * execute() return false.
 */
package network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One form-encoded request: keys and values are paired by index. Blocks, so it is run off the UI
 * thread.
 */
class PostRequest(
    private val url: String,
    private val method: String,
    private val keys: Array<out String?>,
    private val values: Array<out String?>
) {
    /**
     * Stays -1 until a status is read, so isSuccessful() is false before execute() or when the
     * exchange fails before a status arrives.
     */
    private var code = -1
    private var response: String? = null

    /** Sends the request; true when an answer came back. */
    fun execute(): Boolean {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // Pairs by index over keys, so values needs at least as many entries; a null key or
            // value is sent as an empty string. Example: lang, appid with en, "a b&c" give
            // lang=en&appid=a+b%26c.
            val body = keys.indices.joinToString("&") {
                URLEncoder.encode(keys[it] ?: "", "UTF-8") + "=" + URLEncoder.encode(values[it] ?: "", "UTF-8")
            }
            connection.outputStream.use { it.write(body.toByteArray()) }
            code = connection.responseCode
            // Statuses of 400 and above carry their text on the error stream, so a 500 body is
            // still read; a missing stream gives an empty response.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            response = stream?.bufferedReader()?.use { it.readText() } ?: ""
            connection.disconnect()
            true
        } catch (e: IOException) {
            false
        }
    }

    fun isSuccessful(): Boolean = code in 200..299

    fun getResponse(): String? = response
}
