/*
 * Turns each category entry into a button row from R.layout.category_item. The inflated view is
 * cast to Button, so the layout's root must be one. The button text comes from getImagePath. A tap
 * passes the category to the callback that wallpapers exposes, and nothing happens while no
 * callback is registered.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.MenuFragment
import galnovo.fengshui.tarotfengshui.R
import galnovo.fengshui.tarotfengshui.wallpapers

/** The wallpaper categories; a tap hands the category to the wallpapers screen. */
class CategoryAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val categories: ArrayList<MenuFragment.CardEntry>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.button.text = category.getImagePath()
        holder.button.setOnClickListener { wallpapers.getCategorySelectCallback()?.invoke(category) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false) as Button)

    /**
     * The holder keeps the Button itself as its item view, so binding needs no lookup by id.
     */
    class CategoryViewHolder(val button: Button) : RecyclerView.ViewHolder(button)
}
