package galnovo.fengshui.tarotfengshui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts the app as the launcher does and steps its main looper. */
object AppRunner {
    fun start(): ActivityController<MainActivity> {
        // Frames come only when the clock moves, so endless animations do not keep idle() busy.
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /** Runs what is due within [millis]; the default leaves room for a few frames of layout. */
    fun idle(millis: Long = 100) {
        // frame by frame, so that what one frame schedules runs in the next
        shadowOf(Looper.getMainLooper()).idle()
        for (step in 0 until millis / 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(activity: MainActivity, id: Int): T = screen(activity).requireView().findViewById(id)

    /** The row at [position] of the list [id] on the screen shown now, once it is laid out. */
    fun holder(activity: MainActivity, id: Int, position: Int): RecyclerView.ViewHolder {
        waitFor { view<RecyclerView>(activity, id).findViewHolderForAdapterPosition(position) != null }
        return view<RecyclerView>(activity, id).findViewHolderForAdapterPosition(position)!!
    }

    fun click(activity: MainActivity, id: Int) {
        assertTrue(view<View>(activity, id).performClick())
        // a new screen takes a few frames to be laid out
        idle(300)
    }

    /** Steps the looper until [condition] holds, for work that other threads post back. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle(20)
        }
    }
}
