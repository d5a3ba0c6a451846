/*
 * Feeds wallpaper entries into the carousel RecyclerView it is given, each row from
 * R.layout.wallpaper_item with an image and a lock icon. Glide loads the image from getImageUrl.
 * The lock shows unless the wallpaper is unlocked. A tap smooth-scrolls the carousel to that row.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.MenuFragment
import galnovo.fengshui.tarotfengshui.R

/** The wallpapers in the carousel, each with its lock while it is locked; a tap centres it. */
class WallpaperCarouselAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val apps: ArrayList<MenuFragment.AppEntry>,
    private val carousel: RecyclerView
) : RecyclerView.Adapter<WallpaperCarouselAdapter.WallpaperViewHolder>() {

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        val app = apps[position]
        Glide.with(context).load(app.getImageUrl()).into(holder.imageView)
        // A wallpaper counts as unlocked when any value other than -1f is stored under "wp"
        // followed by its title, since getFloatValue returns -1f for a missing key. Premium also
        // unlocks it.
        val unlocked = activity.getFloatValue("wp" + app.getTitle()) != -1.0f || MainActivity.deck.isPremium()
        holder.lockView.visibility = if (unlocked) View.GONE else View.VISIBLE
        // bindingAdapterPosition is read when the tap happens, so the scroll uses the row's
        // position at that moment rather than at bind time.
        holder.itemView.setOnClickListener { carousel.smoothScrollToPosition(holder.bindingAdapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder =
        WallpaperViewHolder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false))

    class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.wallpaperImage)
        val lockView: View = itemView.findViewById(R.id.lockIcon)
    }
}
