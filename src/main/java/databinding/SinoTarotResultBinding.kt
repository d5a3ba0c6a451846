/*
 * Binds the sino result layout: three card images with their titles, one result text, share and
 * home buttons, and a Lottie animation view.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.sino_tarot_result, found by id. */
class SinoTarotResultBinding private constructor(val root: FrameLayout) {
    val shareButton: Button = root.findViewById(R.id.shareButton)
    val homeButton: Button = root.findViewById(R.id.homeButton)
    val card1Image: ImageView = root.findViewById(R.id.card1Image)
    val card2Image: ImageView = root.findViewById(R.id.card2Image)
    val card3Image: ImageView = root.findViewById(R.id.card3Image)
    val card1Title: TextView = root.findViewById(R.id.card1Title)
    val card2Title: TextView = root.findViewById(R.id.card2Title)
    val card3Title: TextView = root.findViewById(R.id.card3Title)
    /**
     * One resultText serves all three cards, whereas ResultBinding has a text for each card.
     */
    val resultText: TextView = root.findViewById(R.id.resultText)
    val animationView: LottieAnimationView = root.findViewById(R.id.animationView)

    companion object {
        // With attachToParent false, the root comes back unattached, just as LayoutInflater
        // returned it.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            SinoTarotResultBinding(inflateRoot(inflater, R.layout.sino_tarot_result, container, attachToParent))
    }
}
