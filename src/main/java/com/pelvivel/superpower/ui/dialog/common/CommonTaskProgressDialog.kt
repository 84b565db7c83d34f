/*
 * Shows a non-cancelable dialog that tracks a task count, with AppPrefs.getMaxItems() shown as the
 * current value and AppPrefs.getLastErrorCode() as the target. If setIsExtra(true) was called
 * before the view is created, it shows a completion panel with a single dismiss button instead.
 * Tapping the go button runs UserState.startTask, whose callback animates the bar from the shown
 * count and then calls setCurrentProgress, which syncs the views from AppPrefs and dismisses once
 * both values match. A SoundPlayer is created in onCreate, played on every resume and released in
 * onDestroy.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.cloud.step.walk.AnalyticsReporter2
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.AppPrefs2
import com.cloud.step.walk.ExtraTaskEvent
import com.cloud.step.walk.R
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UserState
import com.cloud.step.walk.bind
import com.cloud.step.walk.invisible
import com.cloud.step.walk.visible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonTaskProgressBinding
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

class CommonTaskProgressDialog : BaseCommonDialog<DialogCommonTaskProgressBinding>() {

    companion object {
        private const val MAX_PROGRESS = 100
        @JvmStatic
        fun newInstance(): CommonTaskProgressDialog {
            return CommonTaskProgressDialog()
        }
    }

    /**
     * Read only in onViewCreated, so setIsExtra must run before the view is created to change
     * which panel appears.
     */
    private var isExtraComplete = false

    private var soundPlayer: SoundPlayer? = null

    /**
     * One run covers 0 to 100, which is one item on the bar's x100 scale, so each animation
     * advances exactly one item over 1000 ms.
     */
    private val valueAnimator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1000
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonTaskProgressBinding =
        DialogCommonTaskProgressBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog replays the sound.
        soundPlayer?.play(R.raw.v)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps cannot close the dialog, which leaves only the buttons to dismiss
        // it; the cancel listener does nothing.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        binding.topTextExtra.text = StringDecoder.decode("")
        binding.tvSubTitle.text = StringDecoder.decode("")
        binding.tvFinish.text = StringDecoder.decode("")
        binding.btnGoComplete.text = StringDecoder.decode("")
        binding.tvProcess.text = StringDecoder.decode("")
        // The report carries "current/target" built from the two AppPrefs values at the moment the
        // view is created.
        AnalyticsReporter2.reportFeatureAction(
            StringDecoder.decode(""),
            StringDecoder.decode("") + AppPrefs.getMaxItems() + "/" + AppPrefs.getLastErrorCode(),
            StringDecoder.decode("")
        )
        if (isExtraComplete) {
            binding.contentLayout.visibility = View.GONE
            binding.contentLayoutExtraComplete.visibility = View.VISIBLE
            binding.btnKnow.setOnClickListener {
                dismiss()
            }
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.contentLayoutExtraComplete.visibility = View.GONE
            // The first string is chosen only when current and target differ by exactly one in
            // either direction, e.g. 4 and 5, and the second is used otherwise, including 5 and 5.
            binding.tvProcess.text =
                if (abs(AppPrefs.getLastErrorCode() - AppPrefs.getMaxItems()) == 1) StringDecoder.decode("") else StringDecoder.decode("")
            binding.tvTaskProgress.text = AppPrefs.getMaxItems().toString()
            binding.tvTaskProgressMax.text =
                StringDecoder.decode("") + AppPrefs.getLastErrorCode()
            // Both values are scaled by 100 so the animator's 0..100 range fills one item
            // smoothly; 3 of 5 gives max 500 and progress 300.
            binding.progressTask03.max = AppPrefs.getLastErrorCode() * 100
            binding.progressTask03.progress = AppPrefs.getMaxItems() * 100
            binding.ivClose.setOnClickListener {
                AnalyticsReporter2.reportFeatureAction(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + AppPrefs.getMaxItems() + "/" + AppPrefs.getLastErrorCode(),
                    StringDecoder.decode("")
                )
                activity?.let {
                    val adSource = StringDecoder.decode("")
                    FLAdLoader.showAd(
                        it,
                        adSource,
                        null
                    )
                }
                dismiss()
            }
            binding.btnGoComplete.setOnClickListener {
                AnalyticsReporter2.reportFeatureAction(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + AppPrefs.getMaxItems() + "/" + AppPrefs.getLastErrorCode(),
                    StringDecoder.decode("")
                )
                activity?.let {
                    // The callback animates the bar and recomputes the process text from the
                    // AppPrefs values as they stand after the task.
                    UserState.startTask(
                        it,
                        StringDecoder.decode("") + AppPrefs.getMaxItems() + "/" + AppPrefs.getLastErrorCode()
                    ) {
                        startProgressAnimation()
                        binding.tvProcess.text =
                            if (abs(AppPrefs.getLastErrorCode() - AppPrefs.getMaxItems()) == 1) StringDecoder.decode(
                                ""
                            ) else StringDecoder.decode("")
                    }
                }
            }
            // setSpan uses text.length - 2 as its start, so the decoded subtitle must be at least
            // two characters long or the span start is negative and setSpan throws.
            val text = StringDecoder.decode("")
            val ssb = SpannableString(text)
            // Highlight the last two characters of the subtitle
            ssb.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.jr)),
                text.length - 2,
                text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvSubTitle.text = ssb
        }


    }

    private fun startProgressAnimation() {
        // The displayed count was last written from getMaxItems(), so an equal stored value means
        // nothing advanced and the views are only resynced.
        val oldProgress = binding.tvTaskProgress.text.toString().toInt()
        if (oldProgress == AppPrefs.getMaxItems()) {
            setCurrentProgress()
            return
        }
        binding.progressTask03.max = AppPrefs.getLastErrorCode() * 100
        // Progress runs from oldProgress*100 to oldProgress*100+100; with oldProgress 2 the bar
        // moves from 200 to 300 whatever the stored count now is, and setCurrentProgress snaps it
        // to the real value at the end.
        valueAnimator.addUpdateListener { animation ->
            binding.progressTask03.progress = (oldProgress * 100) + (animation.animatedValue as Int)
        }
        // While the animation runs, close is hidden and the go button is disabled, so a second
        // task cannot start and the dialog cannot be closed mid-animation.
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.ivClose.invisible()
                binding.btnGoComplete.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // Controls come back only after the animation ends, and then the views are resynced,
            // which may dismiss the dialog.
            override fun onAnimationEnd(p0: Animator) {
                binding.ivClose.visible()
                binding.btnGoComplete.isEnabled = true
                setCurrentProgress()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        valueAnimator.bind(viewLifecycleOwner)
        valueAnimator.start()
    }

    /**
     * Reads both AppPrefs values fresh each call; at 5 of 5 it sets max 500, progress 500 and
     * dismisses.
     */
    fun setCurrentProgress() {
        binding.tvTaskProgressMax.text =
            StringDecoder.decode("") + AppPrefs.getLastErrorCode()
        binding.progressTask03.max = AppPrefs.getLastErrorCode() * 100
        binding.tvTaskProgress.text = AppPrefs.getMaxItems().toString()
        binding.progressTask03.progress = AppPrefs.getMaxItems() * 100
        if (AppPrefs.getLastErrorCode() == AppPrefs.getMaxItems()) {
            dismiss()
        }
    }

    /**
     * Every call stores the current time and posts an ExtraTaskEvent on the default EventBus,
     * whether isComplete is true or false.
     */
    fun setIsExtra(isComplete: Boolean) {
        isExtraComplete = isComplete
        AppPrefs.setLastExtraTime(System.currentTimeMillis())
        EventBus.getDefault().post(ExtraTaskEvent())
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A negative target is replaced with AppPrefs2's default task count before showing, so
        // onViewCreated reads that default rather than the negative value.
        if (AppPrefs.getLastErrorCode() < 0) {
            AppPrefs.setLastErrorCode(AppPrefs2.getInstance().getDefaultTaskCount())
        }
        super.show(manager, tag)
    }
}
