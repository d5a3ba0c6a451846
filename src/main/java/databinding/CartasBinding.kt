package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.R

/** The views of R.layout.cartas, found by id. */
class CartasBinding private constructor(val root: RecyclerView) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): CartasBinding {
            val view = inflater.inflate(R.layout.cartas, container, attachToParent)
            return CartasBinding((if (attachToParent) container!!.getChildAt(container.childCount - 1) else view) as RecyclerView)
        }
    }
}
