package galnovo.fengshui.tarotfengshui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The method screen: draws the cards for MenuFragment.selection and opens the matching result.
 */
class CardPicker : Fragment() {
    companion object {
        /** The three cards of a "sino" or "gitano" reading. */
        var cards = IntArray(3)
        /** Slot 0 is the card the meaning screen shows. */
        val selectedCards = IntArray(1)
    }

    override fun onResume() {
        super.onResume()
        if (MenuFragment.selection == "carta") {
            selectedCards[0] = (0..21).random()
            findNavController().navigate(R.id.action_methodFragment_to_cardResult)
            return
        }
        cards = (0..21).shuffled().take(3).toIntArray()
        if (MenuFragment.selection == "sino") {
            findNavController().navigate(R.id.action_methodFragment_to_sinoTarotResult)
        } else {
            findNavController().navigate(R.id.action_methodFragment_to_result)
        }
    }
}
