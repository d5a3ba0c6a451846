/*
 * Shows the drawn card CardPicker.selectedCards[0] with its picture, localized title and text, a
 * blurred copy of the picture as background, a share button and a one-time five-star rating block.
 * The view binding exists only between onCreateView and onDestroyView, and ui throws outside that
 * window, so the Glide callback reads binding directly instead. onViewCreated wires everything up.
 * A star tap calls showRating, and the rate button then saves "rated" as 1, which hides the block
 * on later visits; for four or five stars it opens the store page first.
 */
package galnovo.fengshui.tarotfengshui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import databinding.CaraDariaTarotResultBinding
import imaging.BitmapBlur

class CaraDariaTarotResult : Fragment() {
    private var binding: CaraDariaTarotResultBinding? = null

    /**
     * Non-null view of binding; the !! throws if used before onCreateView or after onDestroyView.
     */
    private val ui: CaraDariaTarotResultBinding get() = binding!!
    /**
     * Number of stars last picked, from 1 to 5; the rate button's listener reads it.
     */
    private var selectedIndex: Int = 0
    /**
     * Set only when the rating block is shown, which is also the only case in which the star
     * listeners that reach showRating exist.
     */
    private lateinit var imageButtons: ArrayList<ImageButton>

    /**
     * Clears all five stars and then fills the first n, so for n = 3 the loop fills indexes 2, 1
     * and 0.
     */
    private fun showRating(n: Int) {
        ui.scrollView.post { ui.scrollView.smoothScrollBy(0, ui.rateLayout.bottom) }
        ui.rateButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rate_out))
        ui.star1.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
        ui.star2.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
        ui.star3.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
        ui.star4.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
        ui.star5.setBackgroundResource(R.drawable.ic_star_border_black_24dp)
        for (i in n - 1 downTo 0) imageButtons[i].setBackgroundResource(R.drawable.ic_star_black_24dp)
        ui.rateHint.setVisibility(View.VISIBLE)
        ui.rateButton.setVisibility(View.VISIBLE)
        selectedIndex = n
        ui.rateButton.setAlpha(1.0f)
        // Each star tap replaces this listener, so the last count picked decides the outcome.
        ui.rateButton.setOnClickListener {
            // Four or five stars send the user to the store listing, and fewer stars only close
            // the block; both paths save "rated" as 1.
            if (selectedIndex >= 4) {
                ui.ratingBar.setVisibility(View.GONE)
                ui.rateButton.setVisibility(View.GONE)
                ui.rateHint.setVisibility(View.GONE)
                ui.rateTitle.setText(getString(R.string.rateThisApp))
                (activity as MainActivity).setRateDialogShown(true)
                // With no store app on the device the rating is still stored.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName()))
                    )
                } catch (e: ActivityNotFoundException) {}
                (activity as MainActivity).saveFloatValue(1.0f, "rated")
                (activity as MainActivity).saveFloatValue(1.0f, "hasShownRateDialog")
                (activity as MainActivity).setRateDialogShown(true)
            } else {
                ui.ratingBar.setVisibility(View.GONE)
                ui.rateButton.setVisibility(View.GONE)
                ui.rateHint.setVisibility(View.GONE)
                ui.rateTitle.setText(getString(R.string.rateThisApp))
                (activity as MainActivity).saveFloatValue(1.0f, "rated")
            }
        }
    }

    /**
     * Reads the card number again from CardPicker, so calling this after the selection changes
     * redraws the card. The keys follow the pattern "card<n>title" for the title and "card<n>" for
     * the text.
     */
    fun updateCardViews() {
        val imageName = "carta" + CardPicker.selectedCards[0]
        val imageResId = resources.getIdentifier(imageName, "drawable", getActivity()?.getPackageName())
        ui.cardImage.setImageResource(imageResId)

        ui.cardTitle.setText((getActivity() as MainActivity).getLocalized("card" + CardPicker.selectedCards[0] + "title"))
        ui.cardText.setText((getActivity() as MainActivity).getLocalized("card" + CardPicker.selectedCards[0]))
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        binding = CaraDariaTarotResultBinding.inflate(inflater, container, false)
        return ui.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed and makes the Glide callback stop once
        // the view is gone.
        binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (MainActivity.pendingResult) {
            MainActivity.pendingResult = false
        }

        // A card tap in CardImageAdapter enables cartas. Clearing it here means the top bar is
        // hidden and the action bar titled only on that first showing.
        if (cartas.isEnabled()) {
            cartas.setEnabled(false)

            ui.topBar.setVisibility(View.GONE)
            val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
            supportActionBar?.setTitle((activity as MainActivity).getLocalized("card" + CardPicker.selectedCards[0] + "title"))
        }

        val requestManager = Glide.with(requireView())
        val imageName = "carta" + CardPicker.selectedCards[0]
        val imageResId = resources.getIdentifier(imageName, "drawable", getActivity()?.getPackageName())

        // submit() loads the drawable without a target view, so the picture reaches the screen
        // only through the listener.
        requestManager
            .load(imageResId)
            .apply(RequestOptions().override(150, 300))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual, and the background
                    // stays as the layout set it.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // submit() calls this listener on Glide's thread: the view is set on the UI
                    // thread, and nothing is set once the view is gone.
                    val background = binding?.backgroundImage ?: return false
                    val bitmap = BitmapBlur.blur(getActivity(), resource.toBitmap(), 1.4f)
                    background.post {
                        background.setImageDrawable(BitmapDrawable(background.resources, bitmap))
                        background.startAnimation(AnimationUtils.loadAnimation(background.context, R.anim.picin))
                    }
                    // Returning false keeps Glide's normal completion of the submitted request.
                    return false
                }
            })
            .submit()

        // One animation instance is shared by every share tap.
        val animation = AnimationUtils.loadAnimation(getContext(), R.anim.button_press)
        ui.shareButton.setOnClickListener {
            val title = getString(R.string.drawCardTitle)
            val description = getString(R.string.drawCardText)

            ui.shareButton.startAnimation(animation)
            (getActivity() as MainActivity).shareCard(
                CardPicker.selectedCards[0],
                "cartaDiaria",
                title,
                description,
                (getActivity() as MainActivity).getLocalized("shareres")
            )
        }
        updateCardViews()
        // bringToFront raises the back button above its siblings within its parent.
        ui.backButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.cardBack))
        ui.backButton.bringToFront()

        // A stored "rated" value of 1 hides the rating block for good. Otherwise the stars are
        // wired, and the hint and rate button wait for a first pick.
        if ((getActivity() as MainActivity).getFloatValue("rated") == 1f) {
            ui.rateLayout.setVisibility(View.GONE)
        } else {
            ui.star1.setOnClickListener { showRating(1) }
            ui.star2.setOnClickListener { showRating(2) }
            ui.star3.setOnClickListener { showRating(3) }
            ui.star4.setOnClickListener { showRating(4) }
            ui.star5.setOnClickListener { showRating(5) }

            // Index i holds star i + 1, which showRating relies on.
            imageButtons = arrayListOf(ui.star1, ui.star2, ui.star3, ui.star4, ui.star5)
            ui.rateLayout.setVisibility(View.VISIBLE)
            ui.rateHint.setVisibility(View.GONE)
            ui.rateButton.setVisibility(View.GONE)
        }
    }
}
