package com.pelvivel.superpower.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cloud.step.walk.LoginHelper
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.SplashActivity
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The WeChat login entry. Opened by the app (after a logout) it is the login screen: the WeChat login dialog.
 * It is also where WeChat answers (the manifest's `.wxapi.WXEntryActivity` names it): the answer goes to
 * [LoginHelper], which signs in at the app's server with its code.
 */
class CNDCGJWXLoginActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SuperPowerApplication.getInstance().wxApi.handleIntent(intent, this)) {
            WechatLoginDialog.create().show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        SuperPowerApplication.getInstance().wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) = LoginHelper.onWeChatResp(this, resp)

    /** Signed in from the login screen: on to the app. */
    fun onLoggedIn() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
