package galnovo.fengshui.tarotfengshui

/** Told which card back was chosen once its rewarded ad pays out. */
interface ChoiceListener {
    fun onChoice(c: MainActivity.Card?)
}
