/*
 * Shows the three drawn cards from CardPicker.cards with their images, titles and texts, offers to
 * share them, and runs a one-time star rating panel. onViewCreated picks the text key prefix and
 * the share deck key from MenuFragment.selection, then showCards fills the views. Each star click
 * goes through applyRating, which paints the stars, stores the count in rating and wires the rate
 * button to onRateClicked. onRateClicked saves the "rated" flag through MainActivity, so the panel
 * stays hidden on later visits. Ratings of four or five also open the store page.
 */
package galnovo.fengshui.tarotfengshui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import databinding.ResultBinding
import androidx.navigation.Navigation

class Result : Fragment() {

    private var _binding: ResultBinding? = null
    /**
     * Non-null only from onCreateView to onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Holds the star count last chosen, 1 to 5 once a star is clicked. onRateClicked can only run
     * after that, because the rate button gets its listener in applyRating.
     */
    private var rating =  0
    /**
     * Filled only when the panel is shown. applyRating indexes it with !!, which holds because the
     * star listeners are set in the same branch. Element i is star i+1.
     */
    private var starButtons : ArrayList<ImageButton>? = null
    /**
     * Empty by default, so card 7's text key is just "7". In the "gitano" deck it becomes "card7".
     */
    private var keyPrefix = ""
    /**
     * Deck key passed to shareCards; it stays empty unless the "gitano" deck is selected.
     */
    private var deckKey = ""
    private fun scrollToBottom() {
        // Scrolls down by rateLayout's bottom coordinate, used as a relative distance, to bring
        // the panel into view.
        binding.scrollView.smoothScrollBy(0, binding.rateLayout.bottom)
    }

    private fun onRateClicked(view: View?) {

        // Four or five stars also send the user to the store listing; lower ratings only close the
        // panel.
        if (this.rating >= 4) {
            binding.rateStarsLayout.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
            binding.rateHint.visibility = View.GONE
            binding.rateTitle.setText(getString(R.string.thankyou_stars))
            (activity as MainActivity).setRateDialogShown(true)
            // With no store app on the device the rating is still stored.
            try {
                // Opens the store page for this app's own package name.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {}
            (activity as MainActivity).saveFloatValue(1f, "rated")
            (activity as MainActivity).saveFloatValue(1f, "hasShownRateDialog")
            (activity as MainActivity).setRateDialogShown(true)
        } else {
            // Same panel teardown as above, but only "rated" is saved and the store is not opened.
            binding.rateStarsLayout.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
            binding.rateHint.visibility = View.GONE
            binding.rateTitle.setText(getString(R.string.thankyou_stars))
            (activity as MainActivity).saveFloatValue(1f, "rated")
        }
    }

    private fun onShareClicked(clickAnimation: Animation?, view: View?) {
        binding.shareButton.startAnimation(clickAnimation)
        val subject = getString(R.string.study)
        val appUrl = getString(R.string.app_URL)
        (activity as MainActivity).shareCards(
            CardPicker.cards,
            this.deckKey, subject,
            appUrl,
            (activity as MainActivity).getLocalized("shareres")
        )
    }

    private fun onFirstStarClicked(view: View?) {
        this.applyRating(1)
    }

    private fun onSecondStarClicked(v: View?) {
        this.applyRating(2)
    }
    private fun onThirdStarClicked(v: View?) {
        this.applyRating(3)
    }
    private fun onFourthStarClicked(v: View?) {
        this.applyRating(4)
    }

    private fun onFifthStarClicked(v: View?) {
        this.applyRating(5)
    }
    private fun applyRating(starCount: Int) {
        // Posted so that the scroll runs after the hint and button made visible below have been
        // laid out.
        binding.scrollView.post(Runnable { this.scrollToBottom() })
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.button_clicked)
        binding.rateButton.startAnimation(anim)

        // All five stars are reset first, so choosing fewer stars than before clears the higher
        // ones: picking 5 and then 2 leaves stars 3 to 5 in the reset image.
        binding.star1.setBackgroundResource(R.drawable.estrela_mais)
        binding.star2.setBackgroundResource(R.drawable.estrela_mais)
        binding.star3.setBackgroundResource(R.drawable.estrela_mais)
        binding.star4.setBackgroundResource(R.drawable.estrela_mais)
        binding.star5.setBackgroundResource(R.drawable.estrela_mais)
        // Mark every star up to the chosen one
        for (count in (starCount - 1) downTo 0) {
            // A starCount of 3 marks indices 2, 1 and 0, which are star3, star2 and star1.
            this.starButtons!![count].setBackgroundResource(R.drawable.estrela_menos)
        }
        binding.rateHint.visibility = View.VISIBLE
        binding.rateButton.visibility = View.VISIBLE
        this.rating = starCount
        binding.rateButton.alpha = 1f

        // The listener is replaced on every star click. onRateClicked reads rating at click time,
        // so only the latest choice counts.
        binding.rateButton.setOnClickListener { view -> onRateClicked(view) }
    }

    fun showCards() {
        // The drawable is looked up by name, so card 7 gives "carta7". getIdentifier returns 0
        // when no such drawable exists.
        val card1ImageId = resources.getIdentifier("carta"+ CardPicker.cards[0], "drawable", activity?.packageName)
        binding.card1Image.setImageResource(card1ImageId)
        // 16 dp is converted by screen density, for example to 32 px at density 2. It is then set
        // as raw pixels, so the user's font-scale setting does not scale the text again.
        val textSize: Float = dpToPixels(16f, requireContext())
        println("Number1: " + CardPicker.cards[0] + "Number2: " + CardPicker.cards[1] + " Number3:  " + CardPicker.cards[2])
        binding.card1Text.setTypeface(Typeface.SERIF)
        binding.card2Text.setTypeface(Typeface.SERIF)
        binding.card3Text.setTypeface(Typeface.SERIF)
        binding.card1Text.setTextColor(Color.parseColor("#FFFFFF"))
        binding.card1Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.card2Text.setTextColor(Color.parseColor("#FFFFFF"))
        binding.card2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.card3Text.setTextColor(Color.parseColor("#FFFFFF"))
        binding.card3Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The title key is "card" plus the number plus "title", for example "card7title"; the body
        // text uses keyPrefix instead.
        binding.card1Title.text = (activity as MainActivity).getLocalized("card"+ CardPicker.cards[0]+"title")
        binding.card1Text.text = (activity as MainActivity).getLocalized(keyPrefix + CardPicker.cards[0])
        val card2ImageId = resources.getIdentifier("carta"+ CardPicker.cards[1], "drawable", activity?.packageName)
        binding.card2Image.setImageResource(card2ImageId)
        binding.card2Title.text = (activity as MainActivity).getLocalized("card"+ CardPicker.cards[1]+"title")
        binding.card2Text.text = (activity as MainActivity).getLocalized(keyPrefix + CardPicker.cards[1])
        val card3ImageId = resources.getIdentifier("carta"+ CardPicker.cards[2], "drawable", activity?.packageName)
        binding.card3Image.setImageResource(card3ImageId)
        binding.card3Title.text = (activity as MainActivity).getLocalized("card"+ CardPicker.cards[2]+"title")
        binding.card3Text.text = (activity as MainActivity).getLocalized(keyPrefix + CardPicker.cards[2])
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the "gitano" selection changes the action bar title and the two keys; any other
        // value leaves both keys empty.
        if (MenuFragment.selection == "gitano") {
            (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.title =
                getString(R.string.zingyarimenu)
            keyPrefix = "card"
            deckKey = "gitanotarot"
        }

        // Clears the activity-wide needsRefresh flag whenever this screen is entered.
        MainActivity.apply {
            if (needsRefresh) {
                needsRefresh = false
            }
        }

        val clickAnimation = AnimationUtils.loadAnimation(context, R.anim.button_clicked2)
        binding.shareButton.setOnClickListener { view -> onShareClicked(clickAnimation, view) }
        showCards()

        binding.homeButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.home))
        binding.homeButton.bringToFront()
        // A stored "rated" of 1 means a rating was already given. The whole panel is then hidden,
        // and neither the star listeners nor starButtons are set.
        if ((activity as MainActivity).getFloatValue("rated") == 1f) {
            binding.rateLayout.visibility = View.GONE
        } else {
            binding.star1.setOnClickListener { view -> onFirstStarClicked(view) }
            binding.star2.setOnClickListener { view -> onSecondStarClicked(view) }
            binding.star3.setOnClickListener { view -> onThirdStarClicked(view) }
            binding.star4.setOnClickListener { view -> onFourthStarClicked(view) }
            binding.star5.setOnClickListener { view -> onFifthStarClicked(view) }


            // The order must match the star numbers, since applyRating marks indices 0 to
            // starCount-1.
            this.starButtons = arrayListOf(
                binding.star1,
                binding.star2,
                binding.star3,
                binding.star4,
                binding.star5
            )
            binding.rateLayout.visibility = View.VISIBLE
            // The hint and the rate button stay hidden until a star is picked.
            binding.rateHint.visibility = View.GONE
            binding.rateButton.visibility = View.GONE
        }
    }

    /**
     * Multiplies dp by the display density to get pixels.
     */
    fun dpToPixels(dp: Float, mContext: Context): Float {
        return dp * mContext.resources.displayMetrics.density
    }
}
