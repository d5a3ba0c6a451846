/*
 * Shows a list of card numbers as rows with a title and a picture, and turns a tap into the choice
 * of card to show next. Each row takes its title from the activity's localized text for the key
 * "card<n>title" and its picture from the drawable named "carta<n>". A tap writes the number into
 * CardPicker.selectedCards[0], steps the shared cartas counter, enables cartas and navigates to
 * navigation_notifications.
 */
package app.tarot.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.CardPicker
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.R
import galnovo.fengshui.tarotfengshui.cartas

class CardImageAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val items: ArrayList<Int>,
    private val navView: View
) : RecyclerView.Adapter<CardImageAdapter.CardImageViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardImageViewHolder, position: Int) {
        bindCard(holder, position)
    }

    private fun bindCard(holder: CardImageViewHolder, position: Int) {
        holder.titleView.text = activity.getLocalized("card" + items[position] + "title")

        // The drawable is found by name, so card 7 needs a drawable called carta7; getIdentifier
        // returns 0 when no such drawable exists.
        val imageId = context.resources.getIdentifier(
            "carta" + items[position],
            "drawable",
            context.applicationInfo.packageName
        )
        holder.imageView.setImageDrawable(context.resources.getDrawable(imageId))

        holder.imageView.setOnClickListener {
            MainActivity.currentScreen = "meaning"
            // Every third opened card is handed to the activity and the counter starts over.
            cartas.setCurrentIndex(cartas.getCurrentIndex() + 1)
            if (cartas.getCurrentIndex() > 2) {
                cartas.setCurrentIndex(0)
                activity.onCardLimitReached()
            }
            // CaraDariaTarotResult checks this flag once when its view is created and then clears
            // it.
            cartas.setEnabled(true)
            // Only slot 0 is written, and the result screen reads the card from there.
            CardPicker.selectedCards[0] = items[position]
            Navigation.findNavController(navView).navigate(R.id.navigation_notifications)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.card_image_view, parent, false)
        return CardImageViewHolder(view)
    }

    class CardImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val imageView: ImageView = itemView.findViewById(R.id.image)
    }
}
