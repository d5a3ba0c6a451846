/*
 * Shows three drawn cards and a verdict: lucky when at least two of them fall in a fixed set of
 * card numbers, not lucky otherwise. onViewCreated fills the views through showCards, wires
 * sharing of the first card only, and then records "sino" in MenuFragment.selection. The
 * background animation plays only between onStart and onStop.
 */
package galnovo.fengshui.tarotfengshui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import databinding.SinoTarotResultBinding
import androidx.navigation.Navigation

class SinoTarotResult : Fragment() {

    private var _binding: SinoTarotResultBinding? = null
    private val binding get() = _binding!!

    /**
     * Shares only CardPicker.cards[0], under the fixed deck key "sinotarot".
     */
    private fun onShareClicked(clickAnimation: Animation?, view: View?) {
        binding.shareButton.startAnimation(clickAnimation)
        val subject = getString(R.string.study)
        val appUrl = getString(R.string.app_URL)

        (activity as MainActivity).shareCard(
            CardPicker.cards[0],
            "sinotarot",
            subject,
            appUrl,
            (activity as MainActivity).getLocalized("shareres")
        )
    }

    fun showCards() {
        // Each drawable is looked up by name, "carta" plus the card number. getIdentifier returns
        // 0 if no drawable matches.
        val card1ImageId =
            resources.getIdentifier("carta" + CardPicker.cards[0], "drawable", activity?.packageName)
        val card2ImageId =
            resources.getIdentifier("carta" + CardPicker.cards[1], "drawable", activity?.packageName)
        val card3ImageId =
            resources.getIdentifier("carta" + CardPicker.cards[2], "drawable", activity?.packageName)
        binding.card1Image.setImageResource(card1ImageId)
        binding.card1Title.text = (activity as MainActivity).getLocalized("card" + CardPicker.cards[0] + "title")
        binding.card2Image.setImageResource(card2ImageId)
        binding.card2Title.text = (activity as MainActivity).getLocalized("card" + CardPicker.cards[1] + "title")
        binding.card3Image.setImageResource(card3ImageId)
        binding.card3Title.text = (activity as MainActivity).getLocalized("card" + CardPicker.cards[2] + "title")
        // Count the drawn cards that belong to the favourable set
        var count = 0
        for (card in CardPicker.cards) {
            // Cards outside the set are skipped. The set is 1 to 5, 8, 10 to 14, 18 and 20.
            if (card != 1
                && card != 2
                && card != 3
                && card != 4
                && card != 5
                && card != 8
                && card != 18
                && card != 20
                && card !in 10..14
            ) {
                continue
            }
            count++
        }

        // Two of three is enough. Cards 3, 12 and 7 give a count of 2, so the lucky text shows;
        // cards 3, 6 and 7 give 1, so the other text shows.
        if (count >= 2) {
            binding.resultText.text = getString(R.string.sinotarot_lucky)
        } else {
            binding.resultText.text = getString(R.string.sinotarot_notlucky)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            SinoTarotResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Started here and paused in onStop, so the animation runs only while the screen is
        // visible.
        binding.animationView.playAnimation()
    }

    override fun onStop() {
        binding.animationView.pauseAnimation()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the activity-wide needsRefresh flag whenever this screen is entered.
        MainActivity.apply {
            if (needsRefresh) {
                needsRefresh = false
            }
        }

        val clickAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.button_clicked2)
        binding.shareButton.setOnClickListener { view -> onShareClicked(clickAnimation, view) }
        showCards()
        // Recorded after the cards are shown. Later reads of MenuFragment.selection see "sino"
        // rather than an earlier choice.
        MenuFragment.selection = "sino"

        binding.homeButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.home))
        binding.homeButton.bringToFront()
    }
}
