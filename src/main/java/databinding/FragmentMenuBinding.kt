/*
 * Collects the menu layout's views. These include the app list and card grid RecyclerViews, the
 * reading buttons, four card images, a seasonal badge and text, the reveal and confirm controls
 * and two reversed images. Two panels, reverseView and loadingView, are BlurLayouts, whose blur
 * method draws the activity window and sets a blurred copy as a view's background. loadingAnim is
 * a Lottie animation view. All lookups happen once in the private constructor, reached only
 * through inflate.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import galnovo.fengshui.tarotfengshui.BlurLayout
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.fragment_menu, found by id. */
class FragmentMenuBinding private constructor(val root: FrameLayout) {
    val contentView: View = root.findViewById(R.id.contentView)
    val appList: RecyclerView = root.findViewById(R.id.appList)
    val sinoButton: Button = root.findViewById(R.id.sinoButton)
    val cartaButton: Button = root.findViewById(R.id.cartaButton)
    val gitanoButton: Button = root.findViewById(R.id.gitanoButton)
    val settingsButton: Button = root.findViewById(R.id.settingsButton)
    val startButton: Button = root.findViewById(R.id.startButton)
    val infoButton: Button = root.findViewById(R.id.infoButton)
    val seasonalBadge: View = root.findViewById(R.id.seasonalBadge)
    val seasonalView: TextView = root.findViewById(R.id.seasonalView)
    val cardImage1: ImageView = root.findViewById(R.id.cardImage1)
    val cardImage2: ImageView = root.findViewById(R.id.cardImage2)
    val cardImage3: ImageView = root.findViewById(R.id.cardImage3)
    val cardImage4: ImageView = root.findViewById(R.id.cardImage4)
    val revealButton: Button = root.findViewById(R.id.revealButton)
    /**
     * Declared as BlurLayout, so the views under these ids must be BlurLayout instances, or
     * construction fails with a ClassCastException.
     */
    val reverseView: BlurLayout = root.findViewById(R.id.reverseView)
    val loadingView: BlurLayout = root.findViewById(R.id.loadingView)
    val dismissButton: Button = root.findViewById(R.id.dismissButton)
    val cardGrid: RecyclerView = root.findViewById(R.id.cardGrid)
    /**
     * confirmButton is a plain View, and its icon and text are held as separate views.
     */
    val confirmButton: View = root.findViewById(R.id.confirmButton)
    val confirmIcon: ImageView = root.findViewById(R.id.confirmIcon)
    val confirmText: TextView = root.findViewById(R.id.confirmText)
    val selectionText: TextView = root.findViewById(R.id.selectionText)
    val reverseImage1: ImageView = root.findViewById(R.id.reverseImage1)
    val reverseImage2: ImageView = root.findViewById(R.id.reverseImage2)
    val intText: TextView = root.findViewById(R.id.intText)
    val loadingAnim: LottieAnimationView = root.findViewById(R.id.loadingAnim)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            FragmentMenuBinding(inflateRoot(inflater, R.layout.fragment_menu, container, attachToParent))
    }
}
