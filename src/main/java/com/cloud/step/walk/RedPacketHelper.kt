/*
 * Gathers the shared UI steps of a two-option quiz: view and Lottie animations, a rotating
 * ValueAnimator, reward dialogs, and counters kept in GamePrefs. bindOptionButtons shuffles the
 * two options and routes each click to a handler. That handler disables both buttons, adds one to
 * the three counters only when firstOption is picked, and calls the caller's success or failure
 * callback. The cycle counter is later wrapped against RedPacketConfig's limit, and the other two
 * are reset separately. The object keeps state across calls: the last cached view animation and
 * one shared rotation animator.
 */
package com.cloud.step.walk

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog
import com.pelvivel.superpower.ui.question.ui.QuestionAnswerRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionBubbleRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionStaticRedPacketDialog
import java.util.Random

/**
 * 公用方法
 */
object RedPacketHelper {

    /**
     *   左右滑动动画
     */
    fun animateTranslation(
        view: View, fromX: Float, toX: Float,
        duration: Long,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        view.show()
        // Moves only along X because both Y deltas are 0. The X values are pixel offsets from the
        // view's own position, so fromX -100 and toX 0 slide it in from 100 px to the left.
        // fillAfter is not set, so the view is drawn back at its layout position when the
        // animation ends.
        val animation = TranslateAnimation(
            fromX,
            toX,
            0f,
            0f
        ).apply {
            // Linear interpolation keeps a constant speed over the whole duration.
            interpolator = LinearInterpolator()
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        view.startAnimation(animation)
    }

    /**
     * 播放 Lottie 动画
     */
    fun playRightAnswerAnimation(
        lottieView: LottieAnimationView, lifecycleOwner: LifecycleOwner,
        onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null
    ) {
        lottieView.show()
        LottieLifecycleBinder.bindLottieView(lottieView, lifecycleOwner)
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {
                // onEnd runs only if the view is still visible when the animation ends, and gone()
                // is called before it. If something else changed the visibility earlier, onEnd is
                // skipped.
                if (lottieView.visibility == View.VISIBLE) {
                    lottieView.gone()
                    onEnd?.invoke()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        lottieView.playAnimation()
    }


    /**
     *  从资源加载并播放动画
     */
    fun startTextAnimation(context: Context?, dismissTv: View) {
        // A null context skips the animation entirely and leaves the view as it is.
        context?.let {
            val animatorSet = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.bj)
            dismissTv.startAnimation(animatorSet)
        }
    }

    /**
     * Holds only the animation from the most recent startCachedAnimation call. A second call
     * replaces the reference, so cancelAnimation then stops only the newer one.
     */
    private var currentAnimation: Animation? = null

    /**
     *  播放动画并记录，便于之后取消
     */
    fun startCachedAnimation(context: Context?, bgLight: View) {
        context?.let {
            val animation =  android.view.animation.AnimationUtils.loadAnimation(it, R.anim.ba)
            currentAnimation = animation
            bgLight.startAnimation(animation)
        }
    }

    /**
     *  取消记录的动画
     */
    fun cancelAnimation() {
        // Cancelling and then clearing the field makes a repeated call do nothing.
        currentAnimation?.cancel()
        currentAnimation = null
    }

    /**
     * 三个计数器各加一
     */
    fun incrementCounters() {
        // Each counter is read and written back on its own. resetCounterN clears the since-reward
        // count, resetCounterT clears the total, and wrapCounter wraps the cycle count.
        GamePrefs.setCycleCount(GamePrefs.getCycleCount() + 1)
        GamePrefs.setTotalCount(GamePrefs.getTotalCount() + 1)
        GamePrefs.setSinceRewardCount(GamePrefs.getSinceRewardCount() + 1)
    }

    /**
     * 超能提现引导弹窗的最大显示次数
     */
    fun getMaxCount(): Int = ConfigReader.getConfig(ConfigHolder.CHAONENG_CONFIG).N1

    /**
     * 是否已达到上限
     */
    fun isLimitReached(): Boolean {
        // True once the current count reaches the limit, e.g. a count of 5 with a limit of 5. Both
        // values come from RedPacketConfig, not from the GamePrefs counters.
        return RedPacketConfig.getCurrentCount() >= RedPacketConfig.getLimit()
    }

    /**
     * 重置计数器
     */
    fun resetCounterN() {
        GamePrefs.setSinceRewardCount(0)
    }
    fun wrapCounter() {
        // Keeps the cycle count below the limit: with a limit of 5, a count of 7 becomes 2 and a
        // count of 5 becomes 0. A limit of 0 throws ArithmeticException.
        GamePrefs.setCycleCount(GamePrefs.getCycleCount() % RedPacketConfig.getLimit())
    }
    /**
     * 重置累计计数器
     */
    fun resetCounterT() {
        GamePrefs.setTotalCount(0)
    }
    /**
     * 答题奖励弹窗
     */
    fun showAnswerRedPacket(
        activity: FragmentActivity?,
        onDismissCallback: (() -> Unit)? = null,
        onDismissCallback2: (() -> Unit)? = null
    ) {
        activity?.let {
            val dialog = QuestionAnswerRedPacketDialog.newInstance()
            dialog.setCloseCallback(onDismissCallback)
            dialog.setRedPacketResultCloseCallback(onDismissCallback2)
            // The tag is the current time in milliseconds, so each show gets its own tag unless
            // two shows happen in the same millisecond.
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 静态奖励弹窗
     */
    fun showStaticRedPacket(
        activity: FragmentActivity?,
        onDismissCallback: (() -> Unit)? = null,
        onDismissCallback2: (() -> Unit)? = null
    ) {
        activity?.let {
            val dialog = QuestionStaticRedPacketDialog.create()
            dialog.setCloseCallback(onDismissCallback)
            dialog.setRedPacketResultCloseCallback(onDismissCallback2)
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 超能提现引导弹窗，未达到最大次数时显示，返回是否显示
     */
    fun showWithdrawGuide(
        activity: FragmentActivity?, onDismissCallback: (() -> Unit)? = null,
    ): Boolean {
        LogUtils.trace()
        // The guide is only for users who are not activated, and only while the stored shown count
        // is below getMaxCount(). For example, with a max of 3 and a count of 2 it shows once more
        // and the count becomes 3.
        val needShow = !UserState.instance.isActivated() && GamePrefs.getWithdrawGuideShownCount() < getMaxCount()
        if (needShow && activity != null) {
            val dialog = WithdrawalFake03GuideDialog.create()
            dialog.setCloseCallback(onDismissCallback)
            dialog.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
            // The count grows only when the dialog is actually shown.
            GamePrefs.setWithdrawGuideShownCount(GamePrefs.getWithdrawGuideShownCount() + 1)
        }
        // Returns the eligibility result, not whether a dialog appeared: with a null activity and
        // needShow true it still returns true, though nothing was shown or counted.
        return needShow
    }

    /**
     *  超能提现
     */
    fun showAdBoxWithdraw(activity: FragmentActivity?, source: String?) {
        activity?.let {
            val dialog = AdBoxWithdrawDialog.newInstance()
            dialog.setCloseCallback { dialog.javaClass.simpleName }
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 获取 气泡 奖励弹窗
     */
    fun showBubbleRedPacket(
        activity: FragmentActivity?,
        onDismissCallback: (() -> Unit)? = null,
        onDismissCallback2: (() -> Unit)? = null
    ) {
        activity?.let {
            val dialog = QuestionBubbleRedPacketDialog.newInstance()
            dialog.setCloseCallback(onDismissCallback)
            dialog.setRedPacketResultCloseCallback(onDismissCallback2)
            dialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    /**
     * 绑定按钮
     */
    fun bindOptionButtons(
        question: QuestionItem,
        button1Text: TextView,
        button2Text: TextView,
        updateButtons: (TextView) -> Unit,
        updateRedButtons: (TextView) -> Unit
    ) {
        // Randomly decides whether button1 shows firstOption. The click handlers treat firstOption
        // as the right answer, and this flag tells them which button holds it.
        val showOriginalOrder = Random().nextBoolean()
        button1Text.text = "".plus(if (showOriginalOrder) question.firstOption else question.secondOption)
        button2Text.text = "".plus(if (showOriginalOrder) question.secondOption else question.firstOption)
        // Backgrounds and enabled state are reset here because a previous click disabled both
        // buttons, and the callbacks receive the TextViews and can restyle them.
        button1Text.setBackgroundResource(R.mipmap.kn)
        button2Text.setBackgroundResource(R.mipmap.kn)
        listOf(
            button1Text,
            button2Text
        ).forEach { it.isEnabled = true }
        adjustTextSize(
            button1Text,
            button2Text,
            question
        )
        // Clicking button1 is correct only when showOriginalOrder is true.
        button1Text.setOnClickListener { v ->
            onFirstOptionClick(
                button1Text, button2Text, showOriginalOrder, updateButtons, updateRedButtons, v
            )
        }
        // The two callbacks are passed in swapped order, so inside onSecondOptionClick the
        // parameter named updateButtons is the caller's updateRedButtons, and the reverse. The net
        // effect matches button1: picking firstOption calls the caller's updateButtons, and
        // picking secondOption calls updateRedButtons.
        button2Text.setOnClickListener { v ->
            onSecondOptionClick(
                button1Text, button2Text, showOriginalOrder, updateRedButtons, updateButtons, v
            )
        }
    }

    /**
     * 答案文本 大小自适应
     */
    private fun adjustTextSize(
        button1Text: TextView, button2Text: TextView, question: QuestionItem
    ) {
        // Both buttons share one size. The 7..9 check comes first, so option lengths 8 and 15 give
        // 14sp, 5 and 6 give 17sp, and 12 and 4 give 11sp.
        val commonTextSize = when {
            question.firstOption.length in 7..9 || question.secondOption.length in 7..9 -> 14f
            question.firstOption.length < 10 && question.secondOption.length < 10 -> 17f
            else -> 11f
        }
        button1Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, commonTextSize)
        button2Text.setTextSize(TypedValue.COMPLEX_UNIT_SP, commonTextSize)
    }

    private fun onFirstOptionClick(
        button1Text: TextView,
        button2Text: TextView,
        showOriginalOrder: Boolean,
        updateButtons: (TextView) -> Unit,
        updateRedButtons: (TextView) -> Unit,
        view: View?
    ) {
        // Both buttons are disabled first so a second tap cannot score twice. bindOptionButtons
        // re-enables them for the next question.
        listOf(
            button1Text,
            button2Text
        ).forEach { it.isEnabled = false }
        // Here button1 holds firstOption, the right answer, so the counters go up before the
        // caller's updateButtons runs.
        if (showOriginalOrder) {// 点击了第一个选项，正确
            incrementCounters()
            updateButtons(button1Text)
        } else {
            updateRedButtons(button1Text)
        }
    }

    private fun onSecondOptionClick(
        button1Text: TextView,
        button2Text: TextView,
        showOriginalOrder: Boolean,
        updateButtons: (TextView) -> Unit,
        updateRedButtons: (TextView) -> Unit,
        view: View?
    ) {
        listOf(
            button1Text,
            button2Text
        ).forEach { it.isEnabled = false }
        // In the original order button2 holds secondOption, a wrong answer. This parameter is the
        // caller's updateRedButtons, and no counter changes.
        if (showOriginalOrder) {
            updateButtons(button2Text)
        } else {
            // Otherwise button2 holds firstOption. The counters go up, and the caller's
            // updateButtons runs through the swapped parameter.
            incrementCounters()// 点击了第二项，正确
            updateRedButtons(button2Text)
        }
    }



    /**
     * One shared instance for every startRotation call that passes no animator, created on first
     * use. It turns 0 to 360 degrees in 6000 ms and repeats forever, which is 60 degrees per
     * second.
     */
    private val rotateAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     *  为传入的 ValueAnimator 设置旋转并启动
     */
    fun bindAndStartAnimator(animator: ValueAnimator?, view: View) {
        // A null animator means nothing is bound or started.
        animator?.addUpdateListener { animation: ValueAnimator ->
            rotateViewFromAnimator(
                view,
                animation
            )
        }
        animator?.start()
    }

    /**
     *  开启旋转 ValueAnimator 动画
     */
    fun startRotation(
        illuminationPointMg: View, lifecycleOwner: LifecycleOwner, mAnimator: ValueAnimator? = null
    ) {
        // 未传入时使用默认的旋转动画
        val targetAnimator = mAnimator ?: rotateAnimator
        // The listener copies each frame's value into the view's rotation. The animator is then
        // passed to LottieLifecycleBinder.bindAnimator with lifecycleOwner before it starts.
        targetAnimator.addUpdateListener { animation: ValueAnimator ->
            rotateViewFromAnimator(
                illuminationPointMg,
                animation
            )
        }
        LottieLifecycleBinder.bindAnimator(targetAnimator, lifecycleOwner)
        targetAnimator.start()
    }

    /**
     *  按动画当前值设置旋转角度
     */
    private fun rotateViewFromAnimator(
        illuminationPointMg: View,
        animation: ValueAnimator
    ) {
        // The cast needs an animator with Float values, such as one from ValueAnimator.ofFloat. An
        // animator passed in with Int values would throw ClassCastException here.
        illuminationPointMg.rotation = animation.animatedValue as Float
    }

}
