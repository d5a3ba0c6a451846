/*
 * Tests the notes screen opened by the info button: its title, 22 rows with each card's localized
 * title and text, and a tap that opens the card's detail screen. The second test binds
 * ResultListAdapter directly to three hand-made CardItems to check how count and details decide
 * what each row shows.
 */
package galnovo.fengshui.tarotfengshui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tarot.adapter.ResultListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.NumberFormat

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    @Test
    fun notesListTheCardsAndOpenTheTappedOne() {
        val activity = AppRunner.start().get()
        AppRunner.click(activity, R.id.infoButton)
        assertEquals(activity.getString(R.string.read_notes), AppRunner.view<TextView>(activity, R.id.titleText).text.toString())
        val list = AppRunner.view<RecyclerView>(activity, R.id.recyclerView)
        assertEquals(22, list.adapter!!.itemCount)
        val third = AppRunner.holder(activity, R.id.recyclerView, 2).itemView
        assertEquals(activity.getLocalized("card2title"), third.findViewById<TextView>(R.id.title_res).text.toString())
        assertEquals(activity.getLocalized("card2"), third.findViewById<TextView>(R.id.subtitle).text.toString())
        // The background image is set later, so the test waits for it before tapping a row.
        AppRunner.waitFor { AppRunner.view<ImageView>(activity, R.id.backgroundImage).drawable != null }

        // Tapping the row's resClick view opens the detail screen and sets
        // MainActivity.selectedItem to the tapped card, whose id equals its position 2.
        third.findViewById<View>(R.id.resClick).performClick()
        AppRunner.idle()
        assertEquals(R.id.navigation_notifications, AppRunner.nav(activity).currentDestination!!.id)
        assertEquals(2, MainActivity.selectedItem!!.id)
        assertEquals(activity.getLocalized("card2title"), AppRunner.view<TextView>(activity, R.id.cardTitle).text.toString())
    }

    @Test
    fun countAndDetailsRules() {
        val activity = AppRunner.start().get()
        fun item(count: Int, details: String) = MainActivity.CardItem().apply {
            title = "t"; text = "a text of more than twenty characters"; this.count = count; this.details = details
        }
        // The three cases: count 1 with empty details, count 3 with details, count -1 with
        // details.
        val items = arrayListOf(item(1, ""), item(3, "d"), item(-1, "d"))
        val adapter = ResultListAdapter(activity, activity, items)
        // appList only serves as the parent for inflating; the rows are never attached to it.
        val parent = AppRunner.view<RecyclerView>(activity, R.id.appList)
        val holders = items.indices.map { i ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }
        }
        val format = NumberFormat.getInstance()
        // Count 1 is followed by the numerologyfemale string and count 3 by numerologymale, each
        // count formatted for the default locale; a count of -1 hides the detail view.
        assertEquals(format.format(1) + " " + activity.getString(R.string.numerologyfemale), holders[0].detailView.text.toString())
        assertEquals(format.format(3) + " " + activity.getString(R.string.numerologymale), holders[1].detailView.text.toString())
        assertEquals(View.GONE, holders[2].detailView.visibility)
        // Empty details hide the description container; non-empty details show it.
        assertEquals(View.GONE, holders[0].descriptionContainer.visibility)
        assertEquals(View.VISIBLE, holders[1].descriptionContainer.visibility)
        // A text longer than twenty characters is shown whole in the subtitle.
        assertEquals(items[0].text, holders[0].subtitleView.text.toString())
    }
}
