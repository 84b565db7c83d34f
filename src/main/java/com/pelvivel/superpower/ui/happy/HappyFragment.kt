/*
 * This fragment shows a yearly progress count of completed days, the current step count, and a
 * step value that the user can edit. It also has a 30-minute countdown button, a card that spins
 * and then shows a random line, and a looping pulse on a finger image. onCreateView inflates the
 * binding, and onViewCreated then calls initView, which reads the stored values and wires every
 * listener, so the binding must exist before any of them runs. When the countdown finishes,
 * today's ISO date is added to AppPrefs.blockedSet and the progress views are refreshed; step
 * events refresh only the step text. onDestroyView cancels the timer and both animations.
 */
package com.pelvivel.superpower.ui.happy

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.R
import com.cloud.step.walk.Rotate3dAnimation
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DurationFormat
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.StepUpdateEvent
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UiUtils
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogSetStepBinding
import com.pelvivel.superpower.databinding.FragmentHappyBinding

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import java.lang.ref.WeakReference

import kotlin.math.min

import org.greenrobot.eventbus.Subscribe

@BindEventBus
class HappyFragment : BaseFragment() {

    private lateinit var binding: FragmentHappyBinding

    private var scaleAnimatorSet: AnimatorSet? = null
    private var timer: CountDownTimer? = null

    private var setDataDialog: Dialog? = null
    private var rotate3dAnimation: Rotate3dAnimation? = null

    /**
     * Each call builds and shows a new Dialog and keeps it in setDataDialog after its listeners
     * are wired.
     */
    private fun showSetDataDialog() {
        val context = context ?: return
        val dialog = Dialog(context)
        val dialogBinding = DialogSetStepBinding.inflate(LayoutInflater.from(context))
        // A transparent background lets the full-screen layout set below supply all visible
        // styling.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
        dialog.window?.setContentView(dialogBinding.root)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.let { window ->
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.ivOpen.setOnClickListener {
            val stepCount = dialogBinding.edStepCount.text.toString()
            if (TextUtils.isEmpty(stepCount)) {
                UiUtils.showToast(UiUtils.getString(R.string.d1))
            } else {
                // Text longer than six characters becomes 100000 without parsing, and min caps the
                // rest, so "250000" gives 100000 and "1234" gives 1234.
                var stepCountInt = if (stepCount.length > 6) 100000L else stepCount.toLong()
                stepCountInt = min(stepCountInt, 100000L)
                // The capped value is saved here and shown by initView on the next view creation.
                AppPrefs.timeoutMs = stepCountInt.toInt()
                // Only the label is updated in place; the dialog closes after a valid save.
                binding.tvStepDesc.text = String.format(StringDecoder.decode(""), stepCountInt)
                dialog.dismiss()
            }
        }
        setDataDialog = dialog
    }

    companion object {
        fun create(): HappyFragment {
            return HappyFragment()
        }

        /**
         * Eight decoded lines; startRotateZAnim shows one at random after each spin.
         */
        private val happy = listOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // 30分钟
        private const val TIME = 1800000L

        // 365天
        private const val YEAR_DAR = 365
    }

    /**
     * 开启倒计时
     */
    private fun startCountDown() {
        // Cancelling first keeps a single timer running when the button path starts a new
        // countdown.
        timer?.cancel()
        // Counts down TIME (30 minutes) with a tick every 1000 ms.
        timer = StepCountDownTimer(this@HappyFragment, TIME, 1000)
        timer?.start()
    }

    /**
     * Holds the fragment only through a WeakReference, so a running timer does not keep the
     * fragment strongly reachable.
     */
    class StepCountDownTimer(
        fragment: HappyFragment,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        // 使用弱引用
        val fragmentRef: WeakReference<HappyFragment> = WeakReference(fragment)

        override fun onFinish() {
            // If the fragment has been collected, the finish is ignored and nothing is recorded.
            fragmentRef.get()?.let { outerClass ->
                outerClass.binding.btnComplete.text = StringDecoder.decode("")
                outerClass.binding.btnComplete.isEnabled = true

                val dateString = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                // The collection is read, today's date is added, and it is assigned back so that
                // the AppPrefs setter receives the updated value.
                val blockedSet = AppPrefs.blockedSet
                blockedSet.add(dateString)
                AppPrefs.blockedSet = blockedSet

                // Multiplying by 1.0f first avoids integer division; with 73 dates and max 100
                // this gives 73 * 100 / 365 = 20.
                val progress: Int = (blockedSet.size * 1.0f * outerClass.binding.progress.max / YEAR_DAR).toInt()
                outerClass.binding.progress.progress = progress
                outerClass.binding.tvDay.text = String.format(StringDecoder.decode(""), blockedSet.size, YEAR_DAR)
            }
        }

        /**
         * Every second the button shows the remaining time formatted by DurationFormat.
         */
        override fun onTick(millisUntilFinished: Long) {
            fragmentRef.get()?.let { outerClass ->
                outerClass.binding.btnComplete.text =
                    DurationFormat.format(millisUntilFinished, StringDecoder.decode(""))
            }
        }
    }

    /**
     * 先旋转360度再随机更换文字
     */
    private fun startRotateZAnim() {
        // Cancels a spin still in progress before starting a new one.
        rotate3dAnimation?.cancel()
        // Rotates 0 to 360 degrees around the card's centre, using a depth value of 300.
        rotate3dAnimation = Rotate3dAnimation(
            0f,
            360f,
            binding.clHappy.width / 2f,
            binding.clHappy.height / 2f,
            300.0f, false
        ).apply {
            duration = 1000
            // fillAfter keeps the final transform after the animation ends; onDestroyView clears
            // it with animation = null.
            fillAfter = true
            interpolator = AccelerateInterpolator()
            binding.clHappy.startAnimation(this)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // do nothing
                }

                // The text changes only after the full spin, so it is swapped while the card is
                // back at its starting angle.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.tvHappyTitle.text = StringDecoder.decode("")
                    // The index is drawn from happy.indices, so it is always within the list.
                    binding.tvHappyDesc.text = happy[happy.indices.random()]
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    // do nothing
                }
            })
        }
    }

    /**
     * 缩放动画
     */
    private fun startScaleAnim() {
        // Stops a still-running pulse so that two sets never animate the same view.
        scaleAnimatorSet?.takeIf { it.isRunning }?.cancel()
        val objectAnimatior1 =
            ObjectAnimator.ofFloat(binding.ivHappyFinger, StringDecoder.decode(""), 1f, 1.5f, 1f)
        val objectAnimatior2 =
            ObjectAnimator.ofFloat(binding.ivHappyFinger, StringDecoder.decode(""), 1f, 1.5f, 1f)
        // The repeat is set on each child animator, so the pulse loops until scaleAnimatorSet is
        // cancelled.
        objectAnimatior1.repeatCount = ObjectAnimator.INFINITE
        objectAnimatior2.repeatCount = ObjectAnimator.INFINITE
        AnimatorSet().apply {
            // The set's 800 ms duration is applied to both children, so one 1 to 1.5 to 1 cycle
            // takes 800 ms.
            duration = 800
            play(objectAnimatior1).with(objectAnimatior2)
            start()
            scaleAnimatorSet = this
        }
    }

    override fun initView() {
        super.initView()
        // Pushes the top image down by the status bar height.
        binding.ivTop.layoutParams =
            (binding.ivTop.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(requireActivity())
            }

        val blockedSet = AppPrefs.blockedSet
        // Uses the same scaling as onFinish: days stored, times progress.max, divided by 365.
        binding.progress.progress =
            (blockedSet.size * binding.progress.max.toFloat() / YEAR_DAR).toInt()
        binding.tvDay.text = String.format(StringDecoder.decode(""), blockedSet.size, YEAR_DAR)
        binding.tvStepDesc.text = String.format(StringDecoder.decode(""), AppPrefs.timeoutMs)

        binding.tvStepCount.text =
            String.format(StringDecoder.decode(""), AppPrefs2.getInstance().getStepCount().toString())
        startScaleAnim()
        binding.btnComplete.setOnClickListener {
            // The button stays disabled until onFinish re-enables it, or until onDestroyView does.
            binding.btnComplete.isEnabled = false
            startCountDown()
        }

        binding.clHappy.setOnClickListener {
            startRotateZAnim()
        }

        binding.tvStepDesc.setOnClickListener {
            showSetDataDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHappyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The timer and animations are cancelled here so that no callback updates this view after it
     * has been torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scaleAnimatorSet?.cancel()
        timer?.cancel()
        binding.btnComplete.isEnabled = true
        rotate3dAnimation?.cancel()
        binding.clHappy.animation = null
    }

    /**
     * Runs for each StepUpdateEvent and reads the count from AppPrefs2, not from the event.
     */
    @Subscribe
    fun onStepUpdateEvent(pv: StepUpdateEvent) {
        binding.tvStepCount.text =
            String.format(StringDecoder.decode(""), AppPrefs2.getInstance().getStepCount().toString())
    }

    /**
     * initView runs here, after onCreateView has assigned binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
