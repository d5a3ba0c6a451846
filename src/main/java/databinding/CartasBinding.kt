/*
 * Binds the cartas layout, whose root is a RecyclerView.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.cartas, found by id. */
class CartasBinding private constructor(val root: RecyclerView) {
    /**
     * findViewById also checks the root itself, so this is the root whenever the root carries
     * R.id.recyclerView.
     */
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            CartasBinding(inflateRoot(inflater, R.layout.cartas, container, attachToParent))
    }
}
