/*
 * Fills result rows from a list of CardItem entries and opens the tapped entry through the
 * activity. Each row shows a title, the item's text when it is non-empty, a count label when count
 * is not -1, and an image that Glide scales to 300 by 300 and centre-crops. A tap replaces the
 * shared MainActivity.selectedItem with a fresh CardItem that holds only that row's id. It then
 * calls loadSelectedItem before openSelectedItem.
 */
package app.tarot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.R

class ResultListAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val items: ArrayList<MainActivity.CardItem>
) : RecyclerView.Adapter<ResultListAdapter.ResultViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        bindResult(holder, position)
    }

    private fun bindResult(holder: ResultViewHolder, position: Int) {
        holder.titleView.text = items[position].title
        try {
            holder.subtitleView.text = items[position].text!!.substring(0, 20)
        } catch (e: Exception) {
            // Missing or shorter text leaves the view unchanged.
        }
        // details and text must be non-null, because the !! here and at the text check throw on
        // null.
        if (items[position].details!!.isNotEmpty()) {
            holder.descriptionContainer.visibility = View.VISIBLE
        } else {
            holder.descriptionContainer.visibility = View.GONE
        }

        // A count of -1 marks a row without a label. Count 1 gives the formatted number plus
        // numerologyfemale, and every other value, 0 included, gives numerologymale, so 3 becomes
        // formatNumber(3) + " " + the numerologymale string.
        if (items[position].count == -1) {
            holder.detailView.visibility = View.GONE
        } else {
            holder.detailView.visibility = View.VISIBLE
            holder.detailView.text = activity.formatNumber(items[position].count) + " " +
                if (items[position].count == 1) {
                    context.getString(R.string.numerologyfemale)
                } else {
                    context.getString(R.string.numerologymale)
                }
        }

        // When text is non-empty, the full text replaces anything set on the subtitle above.
        if (items[position].text!!.isNotEmpty()) {
            holder.subtitleView.visibility = View.VISIBLE
            holder.subtitleView.text = items[position].text
        } else {
            holder.subtitleView.visibility = View.GONE
        }

        // Glide loads whatever the image field holds into this row's image view.
        Glide.with(context)
            .load(items[position].image)
            .apply(RequestOptions().override(300, 300))
            .centerCrop()
            .into(holder.imageView)

        // The listener keeps the position from bind time, and a rebound holder gets a new
        // listener.
        holder.clickView.setOnClickListener {
            MainActivity.selectedItem = MainActivity.CardItem()
            val item = MainActivity.selectedItem!!
            item.id = items[position].id
            activity.loadSelectedItem()
            activity.openSelectedItem()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.result_item_view, parent, false)
        return ResultViewHolder(view)
    }

    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_res)
        val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
        val imageView: ImageView = itemView.findViewById(R.id.image_res)
        val clickView: View = itemView.findViewById(R.id.resClick)
        val detailView: TextView = itemView.findViewById(R.id.detail_cslTextView)
        val descriptionContainer: View = itemView.findViewById(R.id.textContainer)
    }
}
