package com.cloud.step.walk

/** The user's red-packet balance, in 1/10000 yuan, kept across restarts. */
object CashBalance {
    /** The balance at one moment. */
    class Snapshot(@JvmField val amount: Long)

    private var balanceValue: Long by Preference("", 0L)

    @JvmStatic
    @get:JvmName("balanceOf")
    val balance: Long get() = balanceValue

    @JvmStatic fun getBalance(): Long = balanceValue
    @JvmStatic fun balance(): Long = balanceValue
    @JvmStatic fun get(): Long = balanceValue
    @JvmStatic fun getAmount(): Long = balanceValue

    @JvmStatic
    fun setBalance(balance: Long) {
        balanceValue = balance
    }

    /** Hands the current balance to [onBalance]. */
    @JvmStatic
    fun observe(onBalance: (Snapshot) -> Unit, onError: () -> Unit) {
        try {
            onBalance(Snapshot(balanceValue))
        } catch (e: IllegalStateException) {
            onError()
        }
    }
}
