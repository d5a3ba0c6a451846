package galnovo.fengshui.tarotfengshui

import ads.AdStandIn
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WallpapersTest {

    @After
    fun restore() {
        // waitForAd turns fill off and AdStandIn is a singleton, so a later test would otherwise
        // get no rewarded ad.
        AdStandIn.fill = true
        LocalServer.stop()
        // the static handler would outlive this test's activity, which is never destroyed
        wallpapers.setBackHandler(null)
    }

    private fun text(activity: MainActivity, id: Int) = AppRunner.view<TextView>(activity, id).text.toString()

    private fun visibility(activity: MainActivity, id: Int) = AppRunner.view<View>(activity, id).visibility

    /**
     * Clicks the item view of the holder at position in list, then idles so the tap's effects are
     * in place before the caller asserts.
     */
    private fun tap(activity: MainActivity, list: Int, position: Int) {
        AppRunner.holder(activity, list, position).itemView.performClick()
        AppRunner.idle(300)
    }

    /**
     * Set only by open, so a test that starts the activity through AppRunner.start directly cannot
     * use it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * category is a position in categoriesList, which settingsButton brings into view.
     */
    private fun open(category: Int): MainActivity {
        controller = AppRunner.start()
        val activity = controller.get()
        AppRunner.click(activity, R.id.settingsButton)
        tap(activity, R.id.categoriesList, category)
        return activity
    }

    /** Opens the locked Moon wallpaper with no ad to be had and asks for it. */
    private fun waitForAd(): MainActivity {
        // With fill off, loadRewarded hands back null, so the click on wallpaperButton leaves the
        // app waiting for an ad.
        AdStandIn.fill = false
        val activity = open(0)
        tap(activity, R.id.wallpapersGrid, 4)
        AppRunner.click(activity, R.id.wallpaperButton)
        return activity
    }

    /** Opens the detail panel of the Yule wallpaper, unlocked before. */
    private fun openYuleDetail(): MainActivity {
        val activity = open(1)
        // Storing 1f under wpYule before the tap means a single click on wallpaperButton opens the
        // panel; without it, that click would only unlock the wallpaper.
        activity.saveFloatValue(1f, "wpYule")
        tap(activity, R.id.wallpapersGrid, 0)
        AppRunner.click(activity, R.id.wallpaperButton)
        AppRunner.waitFor { visibility(activity, R.id.wallpaperpan) == View.VISIBLE }
        return activity
    }

    @Test
    fun categoriesFilterTheWallpapers() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.settingsButton)
        assertEquals(3, AppRunner.view<RecyclerView>(activity, R.id.categoriesList).adapter!!.itemCount)
        // Waits until the header image has a drawable before tapping any category.
        AppRunner.waitFor { AppRunner.view<ImageView>(activity, R.id.headerImage).drawable != null }
        // Pairs of category position and expected grid size; the order 1, 0, 2 checks that each
        // tap replaces the grid rather than reusing the last one.
        val counts = listOf(1 to 2, 0 to 5, 2 to 3)
        for ((category, count) in counts) {
            tap(activity, R.id.categoriesList, category)
            assertEquals(View.VISIBLE, visibility(activity, R.id.gridContainer))
            assertEquals(count, AppRunner.view<RecyclerView>(activity, R.id.wallpapersGrid).adapter!!.itemCount)
            activity.onBackPressed()
            assertEquals(View.GONE, visibility(activity, R.id.gridContainer))
        }
        // With the grid already gone, this back press leaves for menuFragment.
        activity.onBackPressed()
        AppRunner.idle()
        assertEquals(R.id.menuFragment, AppRunner.nav(activity).currentDestination!!.id)
    }

    @Test
    fun aLockedWallpaperIsUnlockedByTheRewardedAdThenSavedAndApplied() {
        val activity = open(1)
        tap(activity, R.id.wallpapersGrid, 0)
        assertEquals(View.VISIBLE, visibility(activity, R.id.carouselContainer))
        assertEquals(activity.getString(R.string.equip_wallpaper), text(activity, R.id.wallpaperText))

        AppRunner.click(activity, R.id.wallpaperButton)
        assertEquals(1f, activity.getFloatValue("wpYule"))
        assertEquals(activity.getString(R.string.wallpaper_enabled), text(activity, R.id.wallpaperText))
        assertEquals(View.GONE, visibility(activity, R.id.loadingOverlay))

        LocalServer.start(200, "ok")
        // The wallpaper is now unlocked, so this click opens the panel and posts one log request
        // with id=Yule; logwallpaperYule then records that it was sent.
        AppRunner.click(activity, R.id.wallpaperButton)
        AppRunner.waitFor { visibility(activity, R.id.wallpaperpan) == View.VISIBLE }
        LocalServer.awaitRequest()
        assertEquals(Triple("POST", "/wicca/wallpaperLog.php", "id=Yule"), LocalServer.requests.single())
        assertEquals(1f, activity.getFloatValue("logwallpaperYule"))

        AppRunner.click(activity, R.id.downloadButton)
        AppRunner.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))

        val manager = shadowOf(WallpaperManager.getInstance(activity))
        // Apply with the filters as they stand sets a system wallpaper that differs from the plain
        // wp_yule drawable, so the image was changed before it was applied.
        AppRunner.click(activity, R.id.applyButton)
        AppRunner.waitFor { manager.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        val plain = BitmapFactory.decodeResource(activity.resources, R.drawable.wp_yule)
        assertFalse(plain.sameAs(manager.getBitmap(WallpaperManager.FLAG_SYSTEM)))

        // Clicking both buttons leaves neither filter on, and apply then refuses with
        // select_some_filter.
        AppRunner.click(activity, R.id.blurButton)
        AppRunner.click(activity, R.id.colorButton)
        assertFalse(wallpapers.isBlurEnabled() || wallpapers.isColorEnabled())
        AppRunner.click(activity, R.id.applyButton)
        assertEquals(activity.getString(R.string.select_some_filter), ShadowToast.getTextOfLatestToast())

        // Each back press closes one layer in turn: the panel, then the carousel, then the grid,
        // and the last one also clears the back handler.
        activity.onBackPressed()
        assertEquals(View.GONE, visibility(activity, R.id.wallpaperpan))
        activity.onBackPressed()
        assertEquals(View.GONE, visibility(activity, R.id.carouselContainer))
        assertEquals(View.VISIBLE, visibility(activity, R.id.gridContainer))
        activity.onBackPressed()
        assertEquals(View.GONE, visibility(activity, R.id.gridContainer))
        assertNull(wallpapers.getBackHandler())
    }

    @Test
    fun withNoAdWithinTenSecondsTheFailureShowsAndNothingUnlocks() {
        val activity = waitForAd()
        assertEquals(View.VISIBLE, visibility(activity, R.id.loadingOverlay))
        // No toast after 9000 but the failure toast after 11000 in all, so the wait gives up
        // somewhere in between; the overlay hides, the button is enabled again and wpMoon stays
        // -1f.
        AppRunner.idle(9000)
        assertNull(ShadowToast.getTextOfLatestToast())
        AppRunner.idle(2000)
        assertEquals(activity.getString(R.string.admbonusfail), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, visibility(activity, R.id.loadingOverlay))
        assertTrue(AppRunner.view<View>(activity, R.id.wallpaperButton).isEnabled)
        assertEquals(-1f, activity.getFloatValue("wpMoon"))
    }

    @Test
    fun leavingDuringTheAdWaitEndsThePoll() {
        waitForAd()
        // Destroying the activity must clear the back handler and stop the poll, so idling past
        // the timeout shows no failure toast.
        controller.pause().stop().destroy()
        assertNull(wallpapers.getBackHandler())
        AppRunner.idle(11000)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedDownloadHidesTheLoadingAndSaysSo() {
        LocalServer.start(404, "")
        val activity = openYuleDetail()
        // Every wallpaper in the deck is pointed at a missing image, so the download fails;
        // error_saving must show and the loading view must hide.
        MainActivity.deck.wallpaperList().forEach { it.setLink("https://wallpapers.example/missing.jpg") }
        AppRunner.click(activity, R.id.downloadButton)
        AppRunner.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_saving), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
    }

    @Test
    fun theLogIsStoredWhenItsReplyComesAfterTheAppIsGone() {
        LocalServer.start(200, "ok", 1000)
        val activity = openYuleDetail()
        // The activity is destroyed while the log request is still open, and the reply must still
        // store logwallpaperYule.
        controller.pause().stop().destroy()
        AppRunner.waitFor { activity.getFloatValue("logwallpaperYule") == 1f }
    }
}
