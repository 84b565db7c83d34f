package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity
import com.pelvivel.superpower.ui.dialog.LoginWxFailDialog
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.databinding.DialogLoginingBinding
import com.pelvivel.superpower.ui.dialog.LoginingDialog
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.lang.ref.WeakReference
import org.json.JSONObject

object LoginHelper {

    private val TAG = StringDecoder.decode("")

    /** The screen that asked WeChat for the login, and its waiting dialog. */
    private var requester = WeakReference<FragmentActivity>(null)
    private var waiting: BaseDialog<*>? = null

    /**
     * 微信登录：检测微信是否安装，已安装则显示等待弹窗并发起授权，否则给出提示
     */
    fun loginWithWeChat(activity: FragmentActivity) {
        if (SuperPowerApplication.getInstance().wxApi.isWXAppInstalled()) {
            val loginingDialog: BaseDialog<DialogLoginingBinding> = LoginingDialog()
            loginingDialog.show(activity.getSupportFragmentManager(), System.currentTimeMillis().toString())
            requester = WeakReference(activity)
            waiting = loginingDialog

            val req: SendAuth.Req = SendAuth.Req()
            req.scope = StringDecoder.decode("")
            req.state = StringDecoder.decode("")
            SuperPowerApplication.getInstance().wxApi.sendReq(req)
        } else {
            activity.showToastText(StringDecoder.decode(""))
        }
    }

    /**
     * 显示引导弹窗，标记微信授权成功并允许重新提现
     */
    fun showGuideDialog(activity: FragmentActivity?) {
        val common03GuideDialog = Common03GuideDialog.newInstance()
        if (activity != null) {
            common03GuideDialog.setWechatIsSuccess(true)
            common03GuideDialog.setRetryWithdrawal(true)
            common03GuideDialog.show(activity.getSupportFragmentManager(), "" + System.currentTimeMillis())
        }
    }

    /**
     * WeChat's answer, as the login entry hears it: an auth code signs in at the app's server, which hands back the
     * session token; the asking screen then goes on (the login screen to the app, a withdrawal to its guide).
     * A refusal, by WeChat or by the server, shows the failure dialog there. With no asking screen known, the entry
     * is the login screen; else it closes, its answer handed on.
     */
    fun onWeChatResp(entry: CNDCGJWXLoginActivity, resp: BaseResp) {
        when (requester.get()) {
            null -> requester = WeakReference(entry)
            entry -> {}
            else -> entry.finish()
        }
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) return finishLogin(false)
        ApiClient.post("login", ApiClient.params("code", resp.code), object : ResponseCallback {
            override fun onSuccess(response: Any) {
                val data = response as JSONObject
                AppPrefs.setUserId(data.optString("userId"))
                AppPrefs.setSessionToken(data.optString("token"))
                EventTracker3.getInstance().setLoginState(LoginState.LOGGED_IN)
                finishLogin(true)
            }

            override fun onFailure(errorInfo: ErrorInfo) = finishLogin(false)
        })
    }

    private fun finishLogin(success: Boolean) {
        waiting?.dismiss()
        waiting = null
        val activity = requester.get() ?: return
        requester = WeakReference(null)
        when {
            !success -> LoginWxFailDialog.newInstance().show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            activity is CNDCGJWXLoginActivity -> activity.onLoggedIn()
            else -> showGuideDialog(activity)
        }
    }

    /** The daily check-in under the names the red-packet dialogs use: see [SignInDialogHelper]. */
    fun isLoggedIn(): Boolean = SignInDialogHelper.needShow()

    fun login(activity: FragmentActivity?, callback: (() -> Unit)?) = SignInDialogHelper.show(activity, callback)
}
