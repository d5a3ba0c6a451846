/*
 * Shows all 22 cards, numbers 0 to 21, in a three-column grid through CardImageAdapter, after
 * clearing MainActivity.deckKey. The companion keeps a current index and an enabled flag at class
 * level, so they outlive any one fragment instance and are shared by all of them.
 */
package galnovo.fengshui.tarotfengshui

import app.tarot.adapter.CardImageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import databinding.CartasBinding

class cartas : Fragment() {
    private var _binding: CartasBinding? = null

    private val binding get() = _binding!!
    private var adapter: CardImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CartasBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // Cleared before the adapter is built, so no deck key from an earlier screen carries over
        // into this grid.
        MainActivity.deckKey = ""
        val ids = ArrayList<Int>()
        // The range 0..21 is inclusive, which gives 22 ids.
        for (i in 0..21) {
            ids.add(i)
        }

        this.adapter = context?.let {
            CardImageAdapter(
                it, activity as MainActivity, ids,
                this.requireView()
            )
        }

        binding.recyclerView.adapter = this.adapter
    }

    /**
     * Companion state lasts for the life of the process and persists across fragment instances;
     * nothing in this class resets it.
     */
    companion object CartasCompanion {
        private var currentIndex = 0
        private var enabled = false

        fun getCurrentIndex() = currentIndex
        fun setCurrentIndex(newIndex: Int) {
            currentIndex = newIndex
        }
        fun isEnabled() = enabled
        fun setEnabled(newEnabled: Boolean) {
            enabled = newEnabled
        }
    }


}
