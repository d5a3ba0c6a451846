/*
 * Lists the card backs in R.layout.card_back_item rows and loads each image through
 * MainActivity.loadCardImage. Selection lives in the static MainActivity.deck. A row is
 * highlighted when its key equals the key of the deck's current card. A tap hands the card to the
 * deck's chosen-card listener, and does nothing while none is set.
 */
package adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galnovo.fengshui.tarotfengshui.MainActivity
import galnovo.fengshui.tarotfengshui.R

/** The card backs: image and title, the current one marked; a tap chooses one. */
class CardsAdapter(
    private val context: Context,
    private val activity: MainActivity,
    private val cards: ArrayList<MainActivity.Card>
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        // getImagePath must be non-null here, because the !! throws on a card without a path.
        activity.loadCardImage(card.getImagePath()!!, holder.imageView)
        holder.titleView.text = card.getTitle()
        val current = MainActivity.deck.getCurrentCard()?.getKey() == card.getKey()
        // Every bind sets the background both ways, so a recycled row cannot keep the highlight of
        // the card it showed before.
        holder.itemView.setBackgroundColor(if (current) Color.parseColor("#BE3FF4") else Color.TRANSPARENT)
        holder.itemView.setOnClickListener {
            MainActivity.deck.getOnCardChosenListener()?.invoke(card)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(LayoutInflater.from(context).inflate(R.layout.card_back_item, parent, false))

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.backImage)
        val titleView: TextView = itemView.findViewById(R.id.backTitle)
    }
}
