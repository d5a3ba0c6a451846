/*
 * Gathers the views of the single-card result layout. These are a scroll view, a card image with
 * its title and text, and a rating block with five star buttons, a hint, a title and a rate
 * button. Share and back buttons and a top bar complete it. Each lookup runs once at construction,
 * so every id must exist with a matching view type.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.cara_daria_tarot_result, found by id. */
class CaraDariaTarotResultBinding private constructor(val root: FrameLayout) {
    val scrollView: ScrollView = root.findViewById(R.id.scrollView)
    val rateLayout: View = root.findViewById(R.id.rateLayout)
    /**
     * ratingBar is typed only as View, so any view class under that id fits.
     */
    val ratingBar: View = root.findViewById(R.id.ratingBar)
    val rateButton: Button = root.findViewById(R.id.rateButton)
    val rateHint: TextView = root.findViewById(R.id.rateHint)
    val rateTitle: TextView = root.findViewById(R.id.rateTitle)
    val star1: ImageButton = root.findViewById(R.id.star1)
    val star2: ImageButton = root.findViewById(R.id.star2)
    val star3: ImageButton = root.findViewById(R.id.star3)
    val star4: ImageButton = root.findViewById(R.id.star4)
    val star5: ImageButton = root.findViewById(R.id.star5)
    val cardImage: ImageView = root.findViewById(R.id.cardImage)
    val cardTitle: TextView = root.findViewById(R.id.cardTitle)
    val cardText: TextView = root.findViewById(R.id.cardText)
    val topBar: View = root.findViewById(R.id.topBar)
    val backgroundImage: ImageView = root.findViewById(R.id.backgroundImage)
    val shareButton: Button = root.findViewById(R.id.shareButton)
    val backButton: Button = root.findViewById(R.id.backButton)

    companion object {
        // Delegates to inflateRoot, which returns the layout's root even when attachToParent adds
        // it to container.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            CaraDariaTarotResultBinding(inflateRoot(inflater, R.layout.cara_daria_tarot_result, container, attachToParent))
    }
}
