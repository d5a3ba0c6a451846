package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layout] and returns its root view, also when it was attached to [container]. */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> inflateRoot(inflater: LayoutInflater, layout: Int, container: ViewGroup?, attachToParent: Boolean): T {
    val view = inflater.inflate(layout, container, attachToParent)
    return (if (attachToParent) container!!.getChildAt(container.childCount - 1) else view) as T
}
