/*
 * Binds the three-card result layout. It holds a scroll view, three numbered sets of image, title
 * and text, a rating block with five star buttons, and share and home buttons. Lookups run once in
 * the private constructor, and inflate is the only way to build one.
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

/** The views of R.layout.result, found by id. */
class ResultBinding private constructor(val root: FrameLayout) {
    val scrollView: ScrollView = root.findViewById(R.id.scrollView)
    val rateLayout: View = root.findViewById(R.id.rateLayout)
    /**
     * Where CaraDariaTarotResultBinding holds ratingBar, this layout's star row is looked up as
     * rateStarsLayout.
     */
    val rateStarsLayout: View = root.findViewById(R.id.rateStarsLayout)
    val rateButton: Button = root.findViewById(R.id.rateButton)
    val rateHint: TextView = root.findViewById(R.id.rateHint)
    val rateTitle: TextView = root.findViewById(R.id.rateTitle)
    val star1: ImageButton = root.findViewById(R.id.star1)
    val star2: ImageButton = root.findViewById(R.id.star2)
    val star3: ImageButton = root.findViewById(R.id.star3)
    val star4: ImageButton = root.findViewById(R.id.star4)
    val star5: ImageButton = root.findViewById(R.id.star5)
    val shareButton: Button = root.findViewById(R.id.shareButton)
    val homeButton: Button = root.findViewById(R.id.homeButton)
    /**
     * The card views come in parallel sets by number, so card1Image, card1Title and card1Text
     * belong to the same slot.
     */
    val card1Image: ImageView = root.findViewById(R.id.card1Image)
    val card2Image: ImageView = root.findViewById(R.id.card2Image)
    val card3Image: ImageView = root.findViewById(R.id.card3Image)
    val card1Title: TextView = root.findViewById(R.id.card1Title)
    val card2Title: TextView = root.findViewById(R.id.card2Title)
    val card3Title: TextView = root.findViewById(R.id.card3Title)
    val card1Text: TextView = root.findViewById(R.id.card1Text)
    val card2Text: TextView = root.findViewById(R.id.card2Text)
    val card3Text: TextView = root.findViewById(R.id.card3Text)

    companion object {
        // With attachToParent true, inflateRoot returns container's last child, so container must
        // not be null in that case.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            ResultBinding(inflateRoot(inflater, R.layout.result, container, attachToParent))
    }
}
