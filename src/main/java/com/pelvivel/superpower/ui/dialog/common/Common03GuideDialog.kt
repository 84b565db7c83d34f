/*
 * Shows a non-cancelable dialog whose background keeps rotating, in one of two states picked once
 * in initView from isServerLoginSuccess. If that flag is false, it shows a button that opens
 * WechatLoginDialog. If it is true, a 3-second progress bar runs while the dialog may show a
 * reward ad and then requests data and withdrawals. Successful results close the dialog at once.
 * Errors are held until the progress animation has ended, using isValueAnimatorEnd,
 * isValueAnimatorEndNeedDismiss and errorMessage. The setters must be called before the view is
 * created.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.step.walk.AdListener2
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.ConfigKeys
import com.cloud.step.walk.ConfigReader
import com.cloud.step.walk.DataCallback
import com.cloud.step.walk.DeviceUtils3
import com.cloud.step.walk.DialogLogger
import com.cloud.step.walk.ErrorInfo
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.EventTracker3
import com.cloud.step.walk.LottieLifecycleBinder
import com.cloud.step.walk.Placeholder
import com.cloud.step.walk.R
import com.cloud.step.walk.RewardAdManager
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction
import com.cloud.step.walk.WithdrawData
import com.cloud.step.walk.WithdrawResultEvent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog
import org.greenrobot.eventbus.EventBus

/**
 * 通用弹窗：用户授权完成引导弹窗
 */
class Common03GuideDialog : BaseCommonDialog<DialogWithdrawal03GuideBinding>() {

    /**
     * Created lazily from BgAnimatorFactory, once per dialog instance, and started by
     * startBgAnimation.
     */
    private val mBgAnim by lazy(BgAnimatorFactory)
    /**
     * Assigned only in step2, so it stays null in the unbound state.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Becomes true when the progress animation finishes, which tells an error callback that
     * arrives later to handle the error at once.
     */
    private var isValueAnimatorEnd = false
    /**
     * Holds the latest error from either request, which is kept for handleServerError if handling
     * has to wait for the animation.
     */
    private var errorMessage: ErrorInfo? = null
    /**
     * Set by an error callback that arrives before the animation ends, so onAnimationEnd carries
     * out the postponed error handling and dismiss.
     */
    private var isValueAnimatorEndNeedDismiss = false
    /**
     * Defaults to false, which shows the bind button and makes initFakeData do nothing.
     */
    private var isServerLoginSuccess = false
    /**
     * Cached so that repeated showSuccessDialog calls reuse a single instance.
     */
    private var successDialog: WechatWithdrawalSuccessDialog? = null
    private var isRetryWithdrawal = false // 是否重试提现

    companion object {
        fun newInstance(): Common03GuideDialog {
            return Common03GuideDialog()
        }
    }

    override fun getViewBinding(): TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogWithdrawal03GuideBinding> {
        return BindingInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog then closes only through this class's own dismiss calls.
        dialog?.setCancelable(false) // dialog不可取消不可返回
        initView()
    }

    /**
     * initView reads this flag only once, so a call made after the view exists has no effect on
     * the state shown.
     */
    fun setWechatIsSuccess(isSuccess: Boolean) {
        this.isServerLoginSuccess = isSuccess

    }

    fun setRetryWithdrawal(isRetryWithdrawal: Boolean) {
        this.isRetryWithdrawal = isRetryWithdrawal

    }

    private fun initView() {
        binding.btnWechatWithdrawalText.text = StringDecoder.decode("")
        // The background rotation runs in both states.
        startBgAnimation()
        if (isServerLoginSuccess) {
            step2()
        } else {
            // 未绑定微信状态
            binding.ivTopTip.setImageResource(R.mipmap.ja)
            binding.btnWechatWithdrawal.visibility= View.VISIBLE
            binding.progressTask03.visibility= View.GONE
            binding.bottomText.visibility= View.GONE
        }
        // The listener is attached in both states. If the activity is gone, the click only
        // dismisses this dialog, and the timestamp tag keeps the fragment tags distinct.
        binding.btnWechatWithdrawal.setOnClickListener {
            activity?.let { activity ->
                WechatLoginDialog.create().show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }

    }

    private fun startBgAnimation() {
        // Each frame copies the animated angle onto ivGuideStartRain. A missing value throws
        // instead of skipping the frame.
        mBgAnim.addUpdateListener { animation: ValueAnimator ->
            val value = (animation.animatedValue ?:throw NullPointerException(
                StringDecoder.decode("")
            )) as Float
            binding.ivGuideStartRain.rotation = value
        }
        LottieLifecycleBinder.bind(mBgAnim, viewLifecycleOwner)
        mBgAnim.start()
    }

    private fun step2() {
        binding.ivTopTip.setImageResource(R.mipmap.j5)
        binding.btnWechatWithdrawal.visibility= View.GONE
        binding.progressTask03.visibility= View.VISIBLE
        binding.bottomText.visibility= View.VISIBLE
        binding.pbLoading.visibility= View.GONE
        // Drives progressTask03 from 0 to 100 over 3000 ms. With the default symmetric ease-in-out
        // interpolator, the bar reads 50 at 1500 ms.
        valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator?.duration= 3000
        valueAnimator?.addUpdateListener { animation ->
            val value = if (animation == null) 0 else animation.animatedValue?.toString()?.toInt()!!
            binding.progressTask03.progress= value
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Whichever comes second, the animation end or an error callback, runs
            // handleServerError and dismiss. For example, an error at 1 s sets the flag and is
            // handled at 3 s, while an error at 4 s is handled immediately.
            override fun onAnimationEnd(animation: Animator) {
                isValueAnimatorEnd= true
                if (isValueAnimatorEndNeedDismiss) {// 此时要根据服务器结果判断 是否产生了错误提示 判断message是否为token过期提示 否则用通用提示
                    handleServerError(errorMessage)
                    dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        valueAnimator?.start()


        // 判断用户是否需要看广告
        if (ConfigReader.getConfig(ConfigKeys.Keys.CHAONENG_CONFIG).isRewardEnabled) {
            showRewardAd() // 调用激励视频
        } else {
            //请求提现
            initFakeData()
        }


    }

    //请求提现
    private fun initFakeData() {
        if (isServerLoginSuccess) {
            // Items with a null value are skipped. Each type 2 item reports its value and starts
            // its own withdrawal, so two such items send two requests.
            EventTracker3.getTracker().requestFakeData(object : DataCallback<WithdrawData> {
                override fun onSuccess(data: WithdrawData) {
                    var isWithdraw = false
                    data.items?.forEach {
                        val value = it.value
                        if (value == null){
                            return@forEach
                        }
                        if (it.type == 2) {
                            AnalyticsReporter2.reportRiskControl(value)
                            withdrawal(it.value)
                            isWithdraw = true
                        }
                    }
                    if (!isWithdraw) {//没有提现时也进入成功界面
                        EventReporter.reportWithdrawResult(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        EventBus.getDefault().post(WithdrawResultEvent(false, StringDecoder.decode("")))

                        // true selects the old-user view, while a successful withdrawal passes
                        // false.
                        showSuccessDialog(true)
                        EventBus.getDefault().post(Placeholder())
                        dismiss()
                    }
                }

                override fun onError(error: ErrorInfo?) {
                    EventReporter.reportWithdrawResult(StringDecoder.decode(""),StringDecoder.decode(""), error?.message)
                    errorMessage= error
                    if (isValueAnimatorEnd){// 此时要根据服务器结果判断 是否产生了错误提示 判断message是否为token过期提示 否则用通用提示
                        handleServerError(errorMessage)
                        dismiss()
                    } else{
                        isValueAnimatorEndNeedDismiss= true
                    }
                }

                override fun onFailure(message: String?) {

                }
            })
        }
    }

    //提现
    fun withdrawal(wxCode: String) {
        // Success dismisses at once, without waiting for the progress animation. Errors follow the
        // same postponed rule as initFakeData.
        val callback: DataCallback<Boolean> = object : DataCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                handleResult(data)
            }

            override fun onError(error: ErrorInfo?) {
                errorMessage= error
                if (isValueAnimatorEnd){// 此时要根据服务器结果判断 是否产生了错误提示 判断message是否为token过期提示 否则用通用提示
                    handleServerError(errorMessage)
                    dismiss()
                } else{
                    isValueAnimatorEndNeedDismiss= true
                }
            }

            override fun onFailure(message: String?) {
            }

            // The boolean result is stored through AppPrefs.setGpsEnabled and appended to the
            // posted event text. A true result also updates the widget, shows the success dialog
            // and posts Placeholder. Both outcomes dismiss.
            private fun handleResult(set: Boolean) {
                AppPrefs.setGpsEnabled(set)
                EventBus.getDefault().post(WithdrawResultEvent(set, StringDecoder.decode("") + set))
                if (set) {
                    EventReporter.reportWithdrawResult(StringDecoder.decode(""), StringDecoder.decode(""))
                    SuperPowerApplication.getInstance().sendWidgetUpdate()
                    showSuccessDialog(false)

                    DialogLogger.log()

                    EventBus.getDefault().post(Placeholder())
                } else {
                    EventReporter.reportWithdrawResult(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
                dismiss()
            }
        }
        // The report is sent before the request is made.
        EventReporter.reportWithdrawResult(StringDecoder.decode(""), StringDecoder.decode(""))

        EventTracker3.getTracker().requestWithdrawal(wxCode, 0, callback)
    }

    /**
     * A null error takes the same path as a message equal to the decoded text. That path clears
     * the session token and shows a toast only if the dialog is still attached to a context. Any
     * other error posts a failed WithdrawResultEvent that carries its message.
     */
    private fun handleServerError(error: ErrorInfo?) {
        EventReporter.reportWithdrawResult(StringDecoder.decode(""),
            StringDecoder.decode(""), error?.message ?:StringDecoder.decode(""))
        if (error == null || error.message == StringDecoder.decode("")) {// token 过期
            AppPrefs.setSessionToken("")

            // toast提示
            context?.let { context ->
                DeviceUtils3.showToastText(context, StringDecoder.decode(""))
            }

        } else {// 其他情况
            EventBus.getDefault().post(
                WithdrawResultEvent(
                    false, StringDecoder.decode("") + (error?.message)
                )
            )
        }
    }

    private fun showSuccessDialog(isOldUser: Boolean) {
        // The instance is created on first use. setShowOldUser is set again on every show, so the
        // latest flag applies.
        if (successDialog == null) {
            successDialog =
                WechatWithdrawalSuccessDialog.create()
        }
        successDialog?.let { dialog ->
            activity?.let { activity ->
                dialog.setShowOldUser(isOldUser)
                // Nothing is shown when no activity is attached.
                dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    private fun showRewardAd() {

        // Cancelling the ad posts a failed result and dismisses without requesting a withdrawal.
        // Closing the ad continues to initFakeData.
        RewardAdManager.show(
            activity, StringDecoder.decode(""), object : AdListener2 {
                override fun onAdCancel() {
                    EventBus.getDefault().post(WithdrawResultEvent(false, StringDecoder.decode("")))
                    dismiss()
                }

                override fun onAdClose() {
                    super.onAdClose()
                    // 请求提现
                    initFakeData()
                }


            }, false
        )
    }
}
