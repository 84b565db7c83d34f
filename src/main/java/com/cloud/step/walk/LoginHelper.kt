package com.cloud.step.walk

import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseDialog
import com.pelvivel.superpower.databinding.DialogLoginingBinding
import com.pelvivel.superpower.ui.dialog.LoginingDialog
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth

object LoginHelper {

    private val TAG = StringDecoder.decode("")

    /**
     * 微信登录：检测微信是否安装，已安装则显示等待弹窗并发起授权，否则给出提示
     */
    fun loginWithWeChat(activity: FragmentActivity) {
        if (SuperPowerApplication.getInstance().wxApi.isWXAppInstalled()) {
            val loginingDialog: BaseDialog<DialogLoginingBinding> = LoginingDialog()
            loginingDialog.show(activity.getSupportFragmentManager(), System.currentTimeMillis().toString())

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
            common03GuideDialog.wechatIsSuccess = true
            common03GuideDialog.retryWithdrawal = true
            common03GuideDialog.show(activity.getSupportFragmentManager(), "" + System.currentTimeMillis())
        }
    }
}
