/*
 * Holds the views of the articles layout, each looked up once by id when the binding is built from
 * the root that inflate returns.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.articles, found by id. */
class ArticlesBinding private constructor(val root: FrameLayout) {
    val titleText: TextView = root.findViewById(R.id.titleText)
    val extraLayout: View = root.findViewById(R.id.extraLayout)
    val backgroundImage: ImageView = root.findViewById(R.id.backgroundImage)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        // The constructor is private, so this is the only way to build one. A missing id makes
        // findViewById return null into a non-null property, and construction then throws.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            ArticlesBinding(inflateRoot(inflater, R.layout.articles, container, attachToParent))
    }
}
