/*
 * Shows a list of MainActivity.cards, with a blurred, rotating copy of the first card's image as
 * the background. onViewCreated sets the title and hides the extra layout. It then starts a Glide
 * load whose listener blurs the result with BitmapBlur and hands it to the UI thread, and attaches
 * a ResultListAdapter over the same card list. The load is started with submit(), so Glide puts
 * nothing into a view itself; only the listener touches the background.
 */
package galnovo.fengshui.tarotfengshui

import app.tarot.adapter.ResultListAdapter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import databinding.ArticlesBinding
import imaging.BitmapBlur

class articles() : Fragment() {

    private var _binding: ArticlesBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArticlesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(R.string.read_notes)
        binding.extraLayout.visibility = View.GONE
        // Reads MainActivity.cards[0], so the card list must be non-empty before this screen
        // opens.
        Glide.with(this.requireView())
            .load(MainActivity.cards[0].image)
            .apply(RequestOptions().override(150, 300))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling; the
                    // background keeps whatever the layout gave it.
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
                    val background = _binding?.backgroundImage ?: return false
                    // Show a blurred copy of the loaded image as the background
                    val blurred =
                        BitmapBlur.blur(this@articles.activity, resource.toBitmap(), 1f)
                    // The blur runs on Glide's thread before posting, so only the finished bitmap
                    // reaches the UI thread.
                    background.post {
                        background.setImageDrawable(
                            BitmapDrawable(background.resources, blurred)
                        )
                        background.startAnimation(
                            AnimationUtils.loadAnimation(
                                background.context,
                                R.anim.rotate_lvl1
                            )
                        )
                    }
                    // Returning false lets Glide go on notifying its own target as usual.
                    return false
                }
            }).submit()
        // Tells RecyclerView that item changes do not alter its own size, so it can skip relaying
        // itself out.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // With no context the adapter is null, and the list stays empty.
        val adapter: ResultListAdapter? = context?.let {
            ResultListAdapter(
                it,
                activity as MainActivity, MainActivity.cards
            )
        }

        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
