package com.cloud.step.walk

import android.widget.Toast

/** A failure the app's server answered with: its code and message. */
class ApiException(val code: Int, message: String?) : Exception(message) {
    /** Tells the user the server's message. */
    fun handle() {
        Toast.makeText(AppContext.get(), message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
