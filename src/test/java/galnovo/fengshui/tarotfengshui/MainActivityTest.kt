/*
 * Checks that a plain start lands on the menu destination with the action bar showing, the menu
 * fragment's view shown and its sino button visible.
 */
package galnovo.fengshui.tarotfengshui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheMenuUnderTheActionBar() {
        val activity = AppRunner.start().get()
        assertTrue(activity.supportActionBar!!.isShowing)
        assertEquals(R.id.menuFragment, AppRunner.nav(activity).currentDestination!!.id)
        // The cast fails the test if the primary navigation fragment is not a MenuFragment.
        val menu = AppRunner.screen(activity) as MenuFragment
        assertTrue(menu.requireView().isShown)
        assertEquals(View.VISIBLE, AppRunner.view<View>(activity, R.id.sinoButton).visibility)
    }
}
