/*
 * Tests PostRequest against LocalServer and the menu's catalogue fetch: the encoded form body and
 * reply, a closed port, an error status, taking the server's list, keeping the built-in list on an
 * unparsable reply, and a reply that comes after the activity is destroyed. stop() after each test
 * frees the server's port.
 */
package galnovo.fengshui.tarotfengshui

import adapters.AppsAdapter
import androidx.recyclerview.widget.RecyclerView
import network.PostRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @After
    fun stop() {
        LocalServer.stop()
    }

    @Test
    fun postRequestSendsTheFormAndReadsTheReply() {
        // Every path is answered with status 200 and body [].
        val port = LocalServer.start(200, "[]")
        val post = PostRequest("http://127.0.0.1:$port/getApps.php", "POST", arrayOf("lang", "appid"), arrayOf("en", "a b&c"))
        assertTrue(post.execute())
        assertTrue(post.isSuccessful())
        assertEquals("[]", post.getResponse())
        // A space becomes + and & becomes %26, so the value stays one field.
        assertEquals(Triple("POST", "/getApps.php", "lang=en&appid=a+b%26c"), LocalServer.requests.single())

        LocalServer.stop()
        // With the server stopped the connection fails, so execute() returns false.
        assertFalse(PostRequest("http://127.0.0.1:$port/x", "POST", arrayOf("id"), arrayOf("1")).execute())

        // A 500 reply still counts as an answer, so execute() is true while isSuccessful() is
        // false, and the body is read from the error stream.
        val down = PostRequest("http://127.0.0.1:${LocalServer.start(500, "down")}/x", "POST", arrayOf("id"), arrayOf("1"))
        assertTrue(down.execute())
        assertFalse(down.isSuccessful())
        assertEquals("down", down.getResponse())
    }

    private fun appCount(activity: MainActivity): Int {
        // Waits until the server was asked, then lets the reply reach the UI thread before the
        // rows are counted.
        LocalServer.awaitRequest()
        return (AppRunner.view<RecyclerView>(activity, R.id.appList).adapter as AppsAdapter).itemCount
    }

    @Test
    fun menuTakesTheServersListAndKeepsItsOwnOnABadReply() {
        Locale.setDefault(Locale.ENGLISH)
        LocalServer.start(200, "[{\"title\":\"Moon App\",\"image\":\"lunar\",\"BitlyLink\":\"http://x\",\"appId\":\"moon.app\"}]")
        val activity = AppRunner.start().get()
        assertEquals(1, appCount(activity))
        // The app's https request is sent to LocalServer, so the recorded path and form show the
        // menu's endpoint, language and package.
        assertEquals(Triple("POST", "/wicca/getApps.php", "lang=en&appid=galnovo.fengshui.tarotfengshui"), LocalServer.requests.single())

        // An HTML body is not a JSON list, so the menu keeps its 46 built-in apps.
        LocalServer.start(200, "<html>busy</html>")
        assertEquals(46, appCount(AppRunner.start().get()))
    }

    @Test
    fun aReplyThatComesAfterTheAppIsGoneIsDropped() {
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // An exception on a background thread does not fail the test by itself, so uncaught
        // exceptions are collected and must stay empty; the former handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The 500 ms delay makes the reply arrive after the activity has been paused, stopped
            // and destroyed.
            LocalServer.start(200, "[]", 500)
            AppRunner.start().pause().stop().destroy()
            LocalServer.awaitRequest()
            assertEquals(listOf<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}

