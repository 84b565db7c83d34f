package com.cloud.step.walk

/** Tells the open withdraw dialog that the raffle progress it shows has moved. */
object WithdrawProgress {
    interface Listener {
        fun onUpdate()
    }

    private var listener: Listener? = null

    /** The latest dialog's listener replaces the one before. */
    fun register(listener: Listener) {
        this.listener = listener
    }

    fun unregister(listener: Listener) {
        if (this.listener === listener) this.listener = null
    }

    fun update() {
        listener?.onUpdate()
    }
}
