/*
 * Tests three readings started from the menu: sino draws three distinct cards and gives a lucky or
 * unlucky verdict, gitano shows three cards with their texts and a rating prompt, and the card of
 * the day shows one card. Each test reads the drawn cards from CardPicker after navigating, so the
 * screen is checked against what was drawn. Share buttons are checked through the chooser intent
 * that Robolectric records, and ratings through stored float values.
 */
package galnovo.fengshui.tarotfengshui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ReadingsTest {

    private fun text(activity: MainActivity, id: Int) = AppRunner.view<TextView>(activity, id).text.toString()

    /**
     * Card titles are looked up under card<n>title; their bodies under card<n>.
     */
    private fun title(activity: MainActivity, card: Int) = activity.getLocalized("card" + card + "title")

    @Test
    fun sinoDrawsThreeDistinctCardsAndGivesTheVerdict() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.sinoButton)
        assertEquals(R.id.sinoTarotResult, AppRunner.nav(activity).currentDestination!!.id)
        // Ids fall in 0..21, one per card of the 22-card deck, with no repeats.
        val cards = CardPicker.cards
        assertEquals(3, cards.distinct().size)
        assertTrue(cards.all { it in 0..21 })
        assertEquals(title(activity, cards[0]), text(activity, R.id.card1Title))
        assertEquals(title(activity, cards[1]), text(activity, R.id.card2Title))
        assertEquals(title(activity, cards[2]), text(activity, R.id.card3Title))
        assertNotNull(AppRunner.view<ImageView>(activity, R.id.card3Image).drawable)

        // Two cards of the favourable set make the reading lucky; one does not.
        val screen = AppRunner.screen(activity) as SinoTarotResult
        // Setting CardPicker.cards and calling showCards() redraws the screen without a new draw:
        // 3, 12, 7 must give the lucky verdict and 20, 0, 15 the unlucky one.
        CardPicker.cards = intArrayOf(3, 12, 7)
        screen.showCards()
        assertEquals(activity.getString(R.string.sinotarot_lucky), text(activity, R.id.resultText))
        CardPicker.cards = intArrayOf(20, 0, 15)
        screen.showCards()
        assertEquals(activity.getString(R.string.sinotarot_notlucky), text(activity, R.id.resultText))

        // The share text is built from the cards shown at that moment, so after the override it
        // names card 20 and contains the app URL string.
        AppRunner.click(activity, R.id.shareButton)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains(title(activity, 20)))
        assertTrue(shared.contains(activity.getString(R.string.app_URL)))

        AppRunner.click(activity, R.id.homeButton)
        assertEquals(R.id.menuFragment, AppRunner.nav(activity).currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun gitanoShowsThreeCardsWithTextsAndRatingOpensTheStoreOnce() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.gitanoButton)
        assertEquals(R.id.result, AppRunner.nav(activity).currentDestination!!.id)
        assertEquals(activity.getString(R.string.zingyarimenu), activity.supportActionBar!!.title)
        val cards = CardPicker.cards
        assertEquals(3, cards.distinct().size)
        assertEquals(title(activity, cards[0]), text(activity, R.id.card1Title))
        // Cards 2 and 3 show their body texts, card 1 its title.
        assertEquals(activity.getLocalized("card" + cards[1]), text(activity, R.id.card2Text))
        assertEquals(activity.getLocalized("card" + cards[2]), text(activity, R.id.card3Text))
        // 16 dp at density 2
        assertEquals(32f, AppRunner.view<TextView>(activity, R.id.card3Text).textSize)

        AppRunner.click(activity, R.id.shareButton)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val shared = send.getStringExtra(Intent.EXTRA_TEXT)!!
        cards.forEach { assertTrue(shared.contains(title(activity, it))) }

        // The rate button stays hidden until stars are chosen.
        assertEquals(View.VISIBLE, AppRunner.view<View>(activity, R.id.rateLayout).visibility)
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.rateButton).visibility)
        // Five stars make the rate button open the store page for the app's package and set both
        // rated and hasShownRateDialog to 1.
        AppRunner.click(activity, R.id.star5)
        AppRunner.click(activity, R.id.rateButton)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=galnovo.fengshui.tarotfengshui", store.dataString)
        assertEquals(1f, activity.getFloatValue("rated"))
        assertEquals(1f, activity.getFloatValue("hasShownRateDialog"))

        AppRunner.click(activity, R.id.homeButton)
        AppRunner.click(activity, R.id.gitanoButton)
        // Once hasShownRateDialog is 1, reopening the reading no longer shows the rate layout.
        assertEquals(View.GONE, AppRunner.view<View>(activity, R.id.rateLayout).visibility)
    }

    @Test
    fun withNoStoreAppAHighRatingIsStillStored() {
        val activity = AppRunner.start().get()
        // With activity checking on, starting an intent that nothing resolves fails, as on a
        // device without a store app; a four-star rating must still set hasShownRateDialog to 1.
        shadowOf(activity.application).checkActivities(true)
        AppRunner.click(activity, R.id.gitanoButton)
        AppRunner.click(activity, R.id.star4)
        AppRunner.click(activity, R.id.rateButton)
        assertEquals(1f, activity.getFloatValue("hasShownRateDialog"))

        // Resets rated to -1 so the second rating, on the card-of-the-day screen, can be seen to
        // store it again.
        activity.saveFloatValue(-1f, "rated")
        AppRunner.click(activity, R.id.homeButton)
        AppRunner.click(activity, R.id.cartaButton)
        AppRunner.click(activity, R.id.star5)
        AppRunner.click(activity, R.id.rateButton)
        assertEquals(1f, activity.getFloatValue("rated"))
    }

    @Test
    fun cardOfTheDayShowsOneCard() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.cartaButton)
        assertEquals(R.id.navigation_notifications, AppRunner.nav(activity).currentDestination!!.id)
        // The card of the day is read from CardPicker.selectedCards, not from cards.
        val card = CardPicker.selectedCards[0]
        assertEquals(title(activity, card), text(activity, R.id.cardTitle))
        assertEquals(activity.getLocalized("card$card"), text(activity, R.id.cardText))
        val image = AppRunner.view<ImageView>(activity, R.id.cardImage).drawable
        // The image must come from the drawable named carta<n> for the drawn card.
        assertEquals(activity.resources.getIdentifier("carta$card", "drawable", activity.packageName),
            shadowOf(image).createdFromResId)

        AppRunner.click(activity, R.id.shareButton)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(title(activity, card)))

        // Back from the card of the day returns to the menu.
        activity.onBackPressed()
        AppRunner.idle()
        assertEquals(R.id.menuFragment, AppRunner.nav(activity).currentDestination!!.id)
    }
}
