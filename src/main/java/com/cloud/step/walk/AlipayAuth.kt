package com.cloud.step.walk

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.pelvivel.superpower.app.SuperPowerApplication
import java.util.UUID

/**
 * Alipay account authorization for the withdraw flow: asks the Alipay SDK on a worker thread and answers on the
 * main thread: granted (result_code 200), cancelled by the user (6001), or failed with the SDK's status.
 * The app id sent is the system property "alipay.app_id".
 */
object AlipayAuth {
    private const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    private const val STATUS_OK = "9000"
    private const val STATUS_CANCELLED = "6001"

    @JvmStatic
    fun isInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(ALIPAY_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun auth(onSuccess: () -> Unit, onCancel: () -> Unit, onFail: (String?, String?) -> Unit) {
        val authInfo = "app_id=" + System.getProperty("alipay.app_id", "") +
            "&scope=auth_user&target_id=" + UUID.randomUUID()
        val context = SuperPowerApplication.getInstance()
        val main = Handler(Looper.getMainLooper())
        Thread {
            val answer = AuthTask(context).authV2(authInfo, true)
            val status = answer["resultStatus"]
            val resultCode = Uri.parse("?" + (answer["result"] ?: "")).getQueryParameter("result_code")
            main.post {
                when {
                    status == STATUS_OK && resultCode == "200" -> onSuccess()
                    status == STATUS_CANCELLED -> onCancel()
                    else -> onFail(status, answer["memo"])
                }
            }
        }.start()
    }
}
