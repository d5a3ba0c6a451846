/*
 * Drives the 22-card grid behind the start button. Tapping a card opens its detail screen with the
 * localized title, text and drawable, and the interstitial count in AdStandIn rises only on every
 * third opening, after which cartas' index is back at 0. A second test rates a card with three
 * stars and checks that only the rated flag is stored and no activity is started.
 */
package galnovo.fengshui.tarotfengshui

import ads.AdStandIn
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardGridTest {

    /**
     * Scrolls first so the row at that position gets bound; holder() waits until it exists, and
     * the click goes to the row's image view, which opens the card.
     */
    private fun openCard(activity: MainActivity, position: Int) {
        AppRunner.view<RecyclerView>(activity, R.id.recyclerView).scrollToPosition(position)
        AppRunner.holder(activity, R.id.recyclerView, position).itemView.findViewById<View>(R.id.image).performClick()
        AppRunner.idle()
    }

    @Test
    fun gridOpensTheTappedCardAndEveryThirdReachesTheInterstitial() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.startButton)
        val grid = AppRunner.view<RecyclerView>(activity, R.id.recyclerView)
        assertEquals(22, grid.adapter!!.itemCount)
        val first = AppRunner.holder(activity, R.id.recyclerView, 0).itemView
        assertEquals(activity.getLocalized("card0title"), first.findViewById<TextView>(R.id.title).text.toString())

        // Resets the opening counter: cards 5 and 1 leave the ad count unchanged, and the third
        // opening, card 2, raises it by one and brings the index back to 0.
        cartas.setCurrentIndex(0)
        val shown = AdStandIn.interstitialsShown
        openCard(activity, 5)
        assertEquals(R.id.navigation_notifications, AppRunner.nav(activity).currentDestination!!.id)
        assertEquals(activity.getLocalized("card5title"), AppRunner.view<TextView>(activity, R.id.cardTitle).text.toString())
        assertEquals(activity.getLocalized("card5"), AppRunner.view<TextView>(activity, R.id.cardText).text.toString())
        assertEquals(activity.resources.getIdentifier("carta5", "drawable", activity.packageName),
            shadowOf(AppRunner.view<ImageView>(activity, R.id.cardImage).drawable).createdFromResId)
        // The detail screen hides the top bar and puts the card title in the action bar.
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.topBar).visibility)
        assertEquals(activity.getLocalized("card5title"), activity.supportActionBar!!.title)
        // The background image is set later than the rest, so the test waits for it before leaving
        // the screen.
        AppRunner.waitFor { AppRunner.view<ImageView>(activity, R.id.backgroundImage).drawable != null }

        AppRunner.click(activity, R.id.backButton)
        assertEquals(R.id.mainFragment, AppRunner.nav(activity).currentDestination!!.id)
        openCard(activity, 1)
        AppRunner.click(activity, R.id.backButton)
        assertEquals(shown, AdStandIn.interstitialsShown)
        openCard(activity, 2)
        assertEquals(shown + 1, AdStandIn.interstitialsShown)
        assertEquals(0, cartas.getCurrentIndex())
    }

    @Test
    fun fewerThanFourStarsStoreOnlyRated() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.startButton)
        openCard(activity, 0)
        // Three stars reveal the rate button. With fewer than four, the button starts no activity,
        // sets rated to 1 and leaves hasShownRateDialog at -1, and the rating bar is hidden.
        AppRunner.click(activity, R.id.star3)
        assertEquals(View.VISIBLE, AppRunner.view<View>(activity, R.id.rateButton).visibility)
        AppRunner.click(activity, R.id.rateButton)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1f, activity.getFloatValue("rated"))
        assertEquals(-1f, activity.getFloatValue("hasShownRateDialog"))
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.ratingBar).visibility)
        assertNotNull(AppRunner.view<View>(activity, R.id.rateTitle))
    }
}
