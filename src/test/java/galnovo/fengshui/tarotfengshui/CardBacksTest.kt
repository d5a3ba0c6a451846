/*
 * Checks the card-back picker on the reveal screen. A free back is stored and shown at once and
 * survives a restart. A locked back is stored after the confirm button's unlock step. Premium
 * status removes the lock from the back at position 3. Each test starts the app through AppRunner,
 * opens the reverse view, taps a grid row and reads the confirm icon, the texts and the stored
 * strings.
 */
package galnovo.fengshui.tarotfengshui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import billing.Billing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardBacksTest {

    /**
     * Premium is global state, so it is reset after each test; otherwise premiumLeavesNoBackLocked
     * would leave the other tests without a locked back.
     */
    @After
    fun unpaid() {
        Billing.setPremiumForTest(false)
    }

    private fun text(activity: MainActivity, id: Int) = AppRunner.view<TextView>(activity, id).text.toString()

    /**
     * The reverse view may not be visible right after the click, so waitFor steps the looper until
     * it is, and idle(300) lets the grid lay out before rows are read.
     */
    private fun reveal(activity: MainActivity) {
        AppRunner.click(activity, R.id.revealButton)
        AppRunner.waitFor { AppRunner.view<View>(activity, R.id.reverseView).visibility == View.VISIBLE }
        AppRunner.idle(300)
    }

    private fun choose(activity: MainActivity, position: Int) {
        AppRunner.holder(activity, R.id.cardGrid, position).itemView.performClick()
        AppRunner.idle()
    }

    /**
     * The resource id the confirm icon was created from, which tells the check mark from the lock.
     */
    private fun confirmIcon(activity: MainActivity) =
        shadowOf(AppRunner.view<ImageView>(activity, R.id.confirmIcon).drawable).createdFromResId

    @Test
    fun aFreeBackIsConfirmedAtOnceAndRestoredOnTheNextStart() {
        val activity = AppRunner.start().get()
        assertEquals(activity.getString(R.string.card_queria), text(activity, R.id.selectionText))
        reveal(activity)
        assertEquals(4, AppRunner.view<RecyclerView>(activity, R.id.cardGrid).adapter!!.itemCount)
        choose(activity, 1)
        assertEquals(R.drawable.ic_check, confirmIcon(activity))
        AppRunner.click(activity, R.id.confirmButton)
        // The chosen back is stored under sel_rev, the selection text shows its name and the
        // reverse view closes.
        assertEquals("lotus", activity.getStoredString("sel_rev"))
        assertEquals("Lotus", text(activity, R.id.selectionText))
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.reverseView).visibility)

        // A fresh activity must read the same name back from storage.
        val again = AppRunner.start().get()
        assertEquals("Lotus", text(again, R.id.selectionText))
    }

    @Test
    fun aLockedBackIsUnlockedByTheRewardedAd() {
        val activity = AppRunner.start().get()
        reveal(activity)
        choose(activity, 3)
        // For a non-premium user, position 3 shows the lock and the unlock text instead of the
        // check and select. Confirming stores both the unlock under reversemoon and the selection.
        assertEquals(R.drawable.baseline_lock, confirmIcon(activity))
        assertEquals(activity.getString(R.string.card_unlock), text(activity, R.id.confirmText))
        AppRunner.click(activity, R.id.confirmButton)
        assertEquals("Moon", activity.getStoredString("reversemoon"))
        assertEquals("moon", activity.getStoredString("sel_rev"))
        assertEquals("Moon", text(activity, R.id.selectionText))
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.reverseView).visibility)
    }

    @Test
    fun premiumLeavesNoBackLocked() {
        Billing.setPremiumForTest(true)
        val activity = AppRunner.start().get()
        reveal(activity)
        choose(activity, 3)
        assertEquals(R.drawable.ic_check, confirmIcon(activity))
        assertEquals(activity.getString(R.string.select), text(activity, R.id.confirmText))
    }
}
