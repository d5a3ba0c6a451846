/*
 * Keeps the data that the menu and wallpaper screens share, as the one static instance
 * MainActivity.deck. MainActivity.onCreate sets the intro flag from preferences and then calls
 * load with the text of R.raw.deck. load replaces the three lists and the blur figures, then fires
 * whenReady. Adapters read the lists and the current card from here, and CardsAdapter passes taps
 * to the chosen-card listener. isPremium defers to Billing, and setScreen writes
 * MainActivity.currentScreen.
 */
package galnovo.fengshui.tarotfengshui

import billing.Billing
import org.json.JSONObject

/**
 * The state that the menu and the wallpapers share: the wallpapers and their categories, the card
 * backs with the current one, the filter tag and the blur figures, read from res/raw/deck.json.
 */
class Deck {
    /** Runs once the data is in; MenuFragment sets it to fill its header. */
    var whenReady: (() -> Unit)? = null
    private val wallpapers = ArrayList<MenuFragment.AppEntry>()
    private val categories = ArrayList<MenuFragment.CardEntry>()
    private val cards = ArrayList<MainActivity.Card>()
    private var filter = ""
    /**
     * These defaults hold until load overwrites them from blurRadius and blurScale.
     */
    private var blurRadius = 20f
    private var blurDownsample = 4f
    /**
     * Stays true until the intro is shown. MainActivity sets it from the "introShown" preference
     * and clears it in showIntro.
     */
    private var introPending = true
    private var currentCard: MainActivity.Card? = null
    private var onCardSelected: ((String) -> Unit)? = null
    private var onCardChosen: ((MainActivity.Card) -> Unit)? = null

    /**
     * Expects an object with currentTag, blurRadius, blurScale and the arrays wallpapers,
     * categories and cardBacks. The org.json getters throw JSONException on a missing key or a
     * wrong type, and steps already taken stay applied.
     */
    fun load(json: String) {
        val data = JSONObject(json)
        filter = data.getString("currentTag")
        blurRadius = data.getDouble("blurRadius").toFloat()
        blurDownsample = data.getDouble("blurScale").toFloat()
        // Clearing first makes a second load replace the lists instead of appending to them.
        wallpapers.clear()
        categories.clear()
        cards.clear()
        val list = data.getJSONArray("wallpapers")
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            wallpapers.add(MenuFragment.AppEntry(o.getString("title"), o.getString("imageUrl"), o.getString("link"), o.getString("appId")))
        }
        val groups = data.getJSONArray("categories")
        for (i in 0 until groups.length()) {
            val o = groups.getJSONObject(i)
            categories.add(MenuFragment.CardEntry(o.getString("title"), o.getString("imagePath"), o.getString("position")))
        }
        val backs = data.getJSONArray("cardBacks")
        for (i in 0 until backs.length()) {
            val o = backs.getJSONObject(i)
            cards.add(MainActivity.Card(o.getString("key"), o.getInt("type"), o.getString("title"), o.getString("imagePath")))
        }
        // Runs only after all three lists are filled, so the listener sees complete data.
        whenReady?.invoke()
    }

    /**
     * These return the live lists, not copies, so a caller's changes show up in the deck.
     */
    fun wallpaperList(): ArrayList<MenuFragment.AppEntry> = wallpapers
    fun categoryList(): ArrayList<MenuFragment.CardEntry> = categories
    fun getCards(): ArrayList<MainActivity.Card> = cards
    /**
     * Card items are not kept in Deck; this hands out MainActivity.cards, which onCreate builds.
     */
    fun getCardItems(): ArrayList<MainActivity.CardItem> = MainActivity.cards
    fun getFilter(): String = filter
    fun getBlurRadius(): Float = blurRadius
    fun getBlurDownsample(): Float = blurDownsample

    /** The purchase flag: true once premium is bought. */
    fun isPremium(): Boolean = Billing.isPremium()

    fun isIntroPending(): Boolean = introPending
    fun setIntroPending(pending: Boolean) {
        introPending = pending
    }

    fun setScreen(screen: String) {
        MainActivity.currentScreen = screen
    }

    fun getCurrentCard(): MainActivity.Card? = currentCard
    fun setCurrentCard(card: MainActivity.Card?) {
        currentCard = card
    }

    fun setOnCardSelectedListener(listener: ((String) -> Unit)?) {
        onCardSelected = listener
    }

    fun getOnCardSelectedListener(): ((String) -> Unit)? = onCardSelected

    fun setOnCardChosenListener(listener: (MainActivity.Card) -> Unit) {
        onCardChosen = listener
    }

    fun getOnCardChosenListener(): ((MainActivity.Card) -> Unit)? = onCardChosen
}
