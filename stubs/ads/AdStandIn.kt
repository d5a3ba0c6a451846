// Stand-in for the ad network's SDK: no ad service is rebuilt here, and no ad is fetched or drawn.
// A load is filled at once while `fill` is true; showing a rewarded ad pays its reward at once.
package ads

import android.app.Activity

object AdStandIn {
    /** Whether the network has an ad to fill a request with. */
    var fill = true
    /** How many interstitials were shown. */
    var interstitialsShown = 0
        private set

    class RewardedAd internal constructor() {
        fun show(activity: Activity, onReward: () -> Unit) {
            onReward()
        }
    }

    fun loadRewarded(onLoaded: (RewardedAd?) -> Unit) {
        onLoaded(if (fill) RewardedAd() else null)
    }

    fun showInterstitial(activity: Activity) {
        if (fill) interstitialsShown++
    }
}
