// Stand-in for the store's billing service: nothing can be bought here, so it answers unpaid.
// Only a test's own call to setPremiumForTest changes that.
package billing

object Billing {
    private var premium = false

    fun isPremium(): Boolean = premium

    fun setPremiumForTest(paid: Boolean) {
        premium = paid
    }
}
