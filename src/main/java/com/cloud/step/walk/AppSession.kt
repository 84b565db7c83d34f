package com.cloud.step.walk

/** The user's session at the app's server: active once signed in (the session token is kept). */
object AppSession {
    @JvmStatic
    fun getInstance(): AppSession = this

    fun isActive(): Boolean = AppPrefs.sessionToken.isNotEmpty()
}
