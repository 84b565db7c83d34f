package com.elrivel.ttt.common

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.ui.SplashActivity

/** Base of the out-of-app pop-up screens: goToApp opens the app at its splash, tagged with where it came from. */
abstract class BaseActivity : AppCompatActivity() {
    fun goToApp(from: String) {
        startActivity(Intent(this, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(StringDecoder.decode(""), from))
        finish()
    }
}
