/*
 * Tests the menu screen: the built-in app catalogue in two languages, opening an app's link, the
 * header previews and navigation buttons, the December badge and the intro dialog on first start
 * only. The default locale is process-wide, so restoreLocale puts it back after each test;
 * otherwise a changed language would carry into later tests.
 */
package galnovo.fengshui.tarotfengshui

import adapters.AppsAdapter
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * Captured when the test instance is built, before any test body changes it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    /**
     * Binds each adapter position into a freshly created holder instead of reading laid-out rows,
     * so rows off screen are read too; view type 0 is passed for every row.
     */
    private fun appTitles(activity: MainActivity): List<String> {
        val list = AppRunner.view<RecyclerView>(activity, R.id.appList)
        val adapter = list.adapter as AppsAdapter
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, 0)
            adapter.bindViewHolder(holder, i)
            holder.titleView.text.toString()
        }
    }

    @Test
    fun catalogueListsTheBuiltInAppsOfTheLanguageWithoutThisApp() {
        Locale.setDefault(Locale.ENGLISH)
        val english = appTitles(AppRunner.start().get())
        // The catalogue has 46 entries and leaves out this app's own title.
        assertEquals(46, english.size)
        assertEquals("Original Tarot", english[0])
        assertFalse(english.contains("Feng Shui Tarot"))
        assertFalse(english.contains("Wicca"))

        // A new start under Spanish reloads the list, so the first title comes in that language
        // and the count stays 46.
        Locale.setDefault(Locale("es"))
        val spanish = appTitles(AppRunner.start().get())
        assertEquals(46, spanish.size)
        assertEquals("Tarot Original", spanish[0])
    }

    @Test
    fun tappingAnAppOpensItsLink() {
        Locale.setDefault(Locale.ENGLISH)
        val activity = AppRunner.start().get()
        val first = AppRunner.holder(activity, R.id.appList, 0).itemView
        assertNotNull((first.findViewById<ImageView>(R.id.appImage)).drawable)
        first.performClick()
        // The row click starts a view intent for the app's link, which Robolectric records instead
        // of launching.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://bit.ly/newtarotapp", intent.dataString)
    }

    @Test
    fun headerShowsItsPreviewsAndItsButtonsOpenTheirScreens() {
        val activity = AppRunner.start().get()
        assertEquals(View.VISIBLE, AppRunner.view<View>(activity, R.id.contentView).visibility)
        // The four preview images are set some time after start, so each is waited for.
        for (id in listOf(R.id.cardImage1, R.id.cardImage2, R.id.cardImage3, R.id.cardImage4)) {
            AppRunner.waitFor { AppRunner.view<ImageView>(activity, id).drawable != null }
        }
        val destinations = mapOf(
            R.id.startButton to R.id.mainFragment,
            R.id.infoButton to R.id.aboutFragment,
            R.id.settingsButton to R.id.settingsFragment
        )
        // Each button must open its destination, and back must return to the menu before the next
        // button is tried, since click() looks views up on the screen shown now.
        for ((button, destination) in destinations) {
            AppRunner.click(activity, button)
            assertEquals(destination, AppRunner.nav(activity).currentDestination!!.id)
            activity.onBackPressed()
            AppRunner.idle()
            assertEquals(R.id.menuFragment, AppRunner.nav(activity).currentDestination!!.id)
        }
    }

    @Test
    fun seasonalBadgeShowsFromTheEighthToTheEndOfDecember() {
        val activity = AppRunner.start().get()
        val today = Calendar.getInstance()
        // The expectation comes from today's date, so the test holds in any month: from the eighth
        // of December the badge is visible and the blinking text has an animation; on other days
        // the badge is gone and no animation is set.
        val season = today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DAY_OF_MONTH) >= 8
        val badge = AppRunner.view<View>(activity, R.id.seasonalBadge)
        val blink = AppRunner.view<TextView>(activity, R.id.seasonalView)
        assertEquals(if (season) View.VISIBLE else View.GONE, badge.visibility)
        assertEquals(season, blink.animation != null)
    }

    @Test
    fun introShowsOnTheFirstStartOnly() {
        AppRunner.start()
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        // The latest dialog is kept across starts, so it is reset; after that, a null shows that
        // the second start opened no dialog.
        ShadowDialog.reset()
        AppRunner.start()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
