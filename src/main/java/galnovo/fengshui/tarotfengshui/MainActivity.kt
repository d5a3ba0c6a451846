/*
 * Runs the single activity. onCreate opens the preferences, builds 22 card notes, loads the deck
 * and then sets the layout holding the navigation host. The companion holds state that every
 * screen reads directly. The instance offers helpers for preferences, sharing, images and
 * messages, plus a rewarded-ad cycle of loadAd, isAdReady and showAd. setWallpaper loads an image
 * with Glide, applies the filters that wallpapers has switched on and hands the result to
 * WallpaperManager.
 */
package galnovo.fengshui.tarotfengshui

import ads.AdStandIn
import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import imaging.BitmapBlur
import java.text.NumberFormat

/**
 * Hosts the navigation graph and keeps what the screens share: the deck, the notes, the stored
 * values and the loaded rewarded ad.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var preferences: SharedPreferences
    /**
     * Holds at most one loaded ad; showAd empties it before showing, so each ad is shown once.
     */
    private var rewardedAd: AdStandIn.RewardedAd? = null
    private var rewardListener: RewardListener? = null
    private var choiceListener: ChoiceListener? = null

    interface RewardListener {
        fun onRewarded()
    }

    /** One note: a card's number, texts and image. */
    class CardItem {
        var id = 0
        var title: String? = ""
        var text: String? = ""
        var details: String? = ""
        var count = -1
        var image = 0
    }

    /** A card back; type 1 and 2 are free, an empty key is the placeholder. */
    class Card(
        private var key: String? = "",
        private var type: Int = 0,
        private var title: String? = "",
        private var imagePath: String? = ""
    ) {
        fun getKey(): String? = key
        fun getType(): Int = type
        fun getTitle(): String? = title
        fun getImagePath(): String? = imagePath
    }

    /**
     * Static, so these live as long as the process and every screen sees the same deck and notes
     * without passing them around.
     */
    companion object {
        val deck = Deck()
        var deckKey = ""
        var currentScreen = ""
        var cards = ArrayList<CardItem>()
        /**
         * Read by loadSelectedItem and openSelectedItem, and the latter needs it non-null.
         */
        var selectedItem: CardItem? = null
        var needsRefresh = false
        var pendingResult = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = getSharedPreferences("tarotfengshui", MODE_PRIVATE)
        // Note n, for n from 0 to 21, uses the strings "card<n>title" and "card<n>" and the
        // drawable "carta<n>". A missing string becomes "" through getLocalized, and a missing
        // drawable gives image id 0.
        cards = ArrayList((0..21).map { n ->
            CardItem().apply {
                id = n
                title = getLocalized("card" + n + "title")
                text = getLocalized("card$n")
                image = resources.getIdentifier("carta$n", "drawable", packageName)
            }
        })
        // Set before load, since load runs whenReady.
        deck.setIntroPending(!preferences.getBoolean("introShown", false))
        deck.load(resources.openRawResource(R.raw.deck).bufferedReader().use { it.readText() })
        // The deck is filled before the layout with the navigation host is inflated, so screens
        // created from it find the data loaded.
        setContentView(R.layout.activity_main)
    }

    override fun onBackPressed() {
        // When the wallpapers screen has a back handler registered, the handler takes the press
        // and the default back behaviour is skipped.
        val handler = wallpapers.getBackHandler()
        if (handler != null) handler() else super.onBackPressed()
    }

    /** The string resource of that name, or "" when there is none. */
    fun getLocalized(name: String): String {
        val id = resources.getIdentifier(name, "string", packageName)
        return if (id == 0) "" else getString(id)
    }

    fun saveFloatValue(value: Float, key: String) {
        preferences.edit().putFloat(key, value).apply()
    }

    /** The stored value, or -1f when nothing is stored under that key. */
    fun getFloatValue(key: String): Float = preferences.getFloat(key, -1f)

    fun setRateDialogShown(shown: Boolean) {
        // -1f is also getFloatValue's default, so "not shown" reads the same as a value that was
        // never stored.
        saveFloatValue(if (shown) 1f else -1f, "hasShownRateDialog")
    }

    fun getStoredString(key: String): String? = preferences.getString(key, null)

    fun storeString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getStoredInt(key: String): Int = preferences.getInt(key, 0)

    fun formatNumber(n: Int): String = NumberFormat.getInstance().format(n)

    fun showIntro() {
        AlertDialog.Builder(this).setMessage(R.string.intro_text)
            .setPositiveButton(android.R.string.ok, null).show()
        // Stored right after the dialog opens, so the next onCreate starts with introPending
        // false.
        preferences.edit().putBoolean("introShown", true).apply()
        deck.setIntroPending(false)
    }

    /** Shares the titles of the given cards with the text and the link. */
    fun shareCards(cards: IntArray, key: String, subject: String, appUrl: String, text: String) {
        // For cards 3 and 10, the shared text is the two titles on separate lines, then text, then
        // appUrl, each on its own line. key becomes the chooser's title.
        val titles = cards.joinToString("\n") { getLocalized("card" + it + "title") }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, "$titles\n$text\n$appUrl")
        startActivity(Intent.createChooser(send, key))
    }

    fun shareCard(card: Int, key: String, subject: String, appUrl: String, text: String) {
        shareCards(intArrayOf(card), key, subject, appUrl, text)
    }

    fun onCardLimitReached() {
        AdStandIn.showInterstitial(this)
    }

    /** Replaces selectedItem, which holds only an id, with the note of that id. */
    fun loadSelectedItem() {
        // Matched by id. When no note matches, or selectedItem is null, the current value stays.
        selectedItem = cards.find { it.id == selectedItem?.id } ?: selectedItem
    }

    fun openSelectedItem() {
        // Throws when selectedItem is null. Its id goes to CardPicker.selectedCards[0], the slot
        // the meaning screen shows, before navigation starts.
        CardPicker.selectedCards[0] = selectedItem!!.id
        navHost().navController.navigate(R.id.navigation_notifications)
    }

    private fun navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    fun loadCardImage(imagePath: String, view: ImageView) {
        Glide.with(this).load(imagePath).into(view)
    }

    fun loadAd() {
        // Only this callback sets rewardedAd, so isAdReady stays false until the callback delivers
        // a non-null ad.
        AdStandIn.loadRewarded { rewardedAd = it }
    }

    fun isAdReady(): Boolean = rewardedAd != null

    /** Shows the loaded rewarded ad; its reward reaches both listeners once. */
    fun showAd() {
        // Without a loaded ad, the call does nothing and no listener is told.
        val ad = rewardedAd ?: return
        rewardedAd = null
        ad.show(this) {
            // Both listeners are taken and cleared before being called. Each reward therefore
            // reaches them once, and a listener set from inside a callback is kept for the next
            // ad.
            val reward = rewardListener
            val choice = choiceListener
            rewardListener = null
            choiceListener = null
            reward?.onRewarded()
            // The choice listener gets the deck's current card as it stands when the reward
            // arrives, not when showAd was called.
            choice?.onChoice(deck.getCurrentCard())
        }
    }

    fun setRewardListener(listener: RewardListener) {
        rewardListener = listener
    }

    fun setChoiceListener(listener: ChoiceListener) {
        choiceListener = listener
    }

    fun showLoading(on: Boolean) {
        findViewById<View>(R.id.loading).visibility = if (on) View.VISIBLE else View.GONE
    }

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun addAnimToBtnShare(button: View) {
        val press = AnimationUtils.loadAnimation(this, R.anim.button_press)
        // Returning false leaves the touch unconsumed, so the button's click handling still runs
        // after the press animation starts.
        button.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) v.startAnimation(press)
            false
        }
    }

    /** Loads the image, applies the filters that are on and sets it as the phone's wallpaper. */
    fun setWallpaper(link: String) {
        showLoading(true)
        Glide.with(this).asBitmap().load(link).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Copied into a mutable ARGB_8888 bitmap, because setPixels needs a mutable bitmap
                // and the Glide resource is left untouched.
                var bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                // The blur runs before the tint, so the tint applies to the blurred pixels.
                if (wallpapers.isBlurEnabled()) bitmap = BitmapBlur.blur(this@MainActivity, bitmap, 2f)
                if (wallpapers.isColorEnabled()) {
                    val pixels = IntArray(bitmap.width * bitmap.height)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    val tint = Color.parseColor("#BE3FF4")
                    for (i in pixels.indices) {
                        val p = pixels[i]
                        // Each color channel is 70% original and 30% tint, with integer division.
                        // A channel of 200 against a tint channel of 100 gives (1400 + 300) / 10 =
                        // 170. Alpha is kept as it was.
                        pixels[i] = Color.argb(
                            Color.alpha(p),
                            (Color.red(p) * 7 + Color.red(tint) * 3) / 10,
                            (Color.green(p) * 7 + Color.green(tint) * 3) / 10,
                            (Color.blue(p) * 7 + Color.blue(tint) * 3) / 10
                        )
                    }
                    bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                }
                WallpaperManager.getInstance(this@MainActivity).setBitmap(bitmap)
                showLoading(false)
            }

            override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
        })
    }
}
