/*
 * Shows app entries in a RecyclerView, one R.layout.app_item row each, with an image and a title.
 * onCreateViewHolder inflates a row, and its holder looks up both views once. onBindViewHolder
 * fills them from the entry at that position and sets a click that opens the entry's link through
 * the activity.
 */
package adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.MenuFragment
import galnovo.fengshui.tarotfengshui.R

/** The app catalogue: each app's image and title; a tap opens its link. */
class AppsAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val apps: ArrayList<MenuFragment.AppEntry>
) : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.titleView.text = app.getTitle()
        // When the entry has an image link, Glide loads it. Otherwise getImageUrl is taken as the
        // name of a drawable in this package and looked up with getIdentifier.
        if (!app.getImgLink().isNullOrEmpty()) {
            Glide.with(context).load(app.getImgLink()).into(holder.imageView)
        } else {
            holder.imageView.setImageResource(
                context.resources.getIdentifier(app.getImageUrl(), "drawable", context.packageName)
            )
        }
        holder.itemView.setOnClickListener {
            // ACTION_VIEW with the parsed link leaves it to the system to pick what handles that
            // URI.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(context).inflate(R.layout.app_item, parent, false))

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.appImage)
        val titleView: TextView = itemView.findViewById(R.id.appTitle)
    }
}
