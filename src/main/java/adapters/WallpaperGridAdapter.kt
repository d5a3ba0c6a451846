/*
 * Shows a category's wallpapers in a grid, reusing the carousel's row layout and its
 * WallpaperViewHolder. Glide loads each image from getImageUrl. A tap hands the entry to the
 * wallpaper-select callback held by wallpapers, if one is set.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.MenuFragment
import galnovo.fengshui.tarotfengshui.R
import galnovo.fengshui.tarotfengshui.wallpapers

/** The wallpapers of a category in a grid; a tap selects one. */
class WallpaperGridAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val apps: ArrayList<MenuFragment.AppEntry>
) : RecyclerView.Adapter<WallpaperCarouselAdapter.WallpaperViewHolder>() {

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: WallpaperCarouselAdapter.WallpaperViewHolder, position: Int) {
        val app = apps[position]
        Glide.with(context).load(app.getImageUrl()).into(holder.imageView)
        // The shared row layout carries a lock icon, and this adapter hides it on every bind
        // without checking any stored unlock state.
        holder.lockView.visibility = View.GONE
        holder.itemView.setOnClickListener { wallpapers.getWallpaperSelectCallback()?.invoke(app) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WallpaperCarouselAdapter.WallpaperViewHolder(
            LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false)
        )
}
