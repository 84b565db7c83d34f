/*
 * Shows a two-choice quiz question in a dialog the user cannot cancel. When the user picks an
 * answer, or when no question is available, it opens a red-packet loading dialog and closes
 * itself. Questions arrive through the view model's LiveData. Each emission replaces questionList
 * and asks QuestionPager for the next question, passing requestNextPage so that more pages can be
 * fetched. Each answer row's TextView tag records whether that answer is right; the click handler
 * reads the tag to style the row and pick the result animation.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.cloud.step.walk.AdListener3
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.QuestionItem
import com.cloud.step.walk.QuestionPager
import com.cloud.step.walk.R
import com.cloud.step.walk.RandomUtil
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.visible
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAnswerQuestionBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import java.util.Random

class AnswerQuestionDialog : BaseCommonDialog<DialogAnswerQuestionBinding>() {
    companion object {
        private val RED_PACKET_NUMBER = StringDecoder.decode("")

        /**
         * The amount is stored in the fragment arguments, so it is still there when the system
         * recreates the fragment; redPacketNumber reads it back lazily.
         */
        fun createInstance(redPacketNumber: Float): AnswerQuestionDialog {
            val dialogFragment = AnswerQuestionDialog()
            dialogFragment.arguments = bundleOf(RED_PACKET_NUMBER to redPacketNumber)
            return dialogFragment
        }
    }

    private val redPacketNumber by lazy {
        // Falls back to 0f when no arguments were set.
        arguments?.getFloat(RED_PACKET_NUMBER) ?: 0f
    }
    private val gameViewModel: GameQuestionViewModel by viewModels()
    /**
     * Replaced with the latest page on each LiveData emission, and read by requestNextPage to
     * decide whether to fetch more.
     */
    private var questionList: ArrayList<QuestionItem> = arrayListOf()
    private var isFromWithdrawalPage = false
    //红包领取回调
    private var listener: AdListener3? = null
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAnswerQuestionBinding =
        DialogAnswerQuestionBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it only closes through
        // dismiss() in showRewardAd or refreshQuestion.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            //取消时不做处理
        }
        EventReporter.instance.reportPageAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        initView()
        initCurrentPageGameQuestionList()
        initEvent()
    }

    fun initView() {
        binding.tvTopTitle.text = StringDecoder.decode("")
    }

    /**
     * 获取列表
     * */
    private fun initCurrentPageGameQuestionList() {
        // Each emission, including one for a later page, picks a new question from the full list
        // and redraws both answer rows.
        gameViewModel.currentGameQuestionList.observe(viewLifecycleOwner) { questions ->
            questionList = questions.data as ArrayList<QuestionItem>
            refreshQuestion(QuestionPager.nextQuestion(questionList, requestNextPage))
        }
        gameViewModel.requestGameQuestions(true)
    }

    private fun initEvent() {
        with(binding) {
            // Each row passes its own TextView, which carries the right/wrong tag set in
            // refreshQuestion.
            viewAnswerTop.setOnClickListener {
                refreshAnswerBtnState(btnAnswerTop, viewAnswerTop)
            }

            viewAnswerBottom.setOnClickListener {
                refreshAnswerBtnState(btnAnswerBottom, viewAnswerBottom)
            }
        }
    }

    /**
     * 选择答案后刷新,点击掉后面点击按钮状态
     * */
    private fun refreshAnswerBtnState(clickView: TextView, parentView: LinearLayout): Boolean {
        with(binding) {
            // Both rows are disabled at once, so only one answer can be chosen per question.
            viewAnswerTop.isEnabled = false
            viewAnswerBottom.isEnabled = false
            //处理文本显示
            val result = clickView.text.toString().substring(2)
            clickView.text = result
            clickView.setTextColor(Color.WHITE)
            //设置按钮图标
            val isRight = clickView.tag as Boolean
            if (isRight) {
                parentView.setBackgroundResource(R.mipmap.bg_answer_right)
                clickView.setCompoundDrawablesWithIntrinsicBounds(
                    SuperPowerApplication.instance.resources.getDrawable(R.mipmap.ic_answer_right),
                    null,
                    null,
                    null
                )
            } else {
                parentView.setBackgroundResource(R.mipmap.bg_answer_wrong)
                clickView.setCompoundDrawablesWithIntrinsicBounds(
                    SuperPowerApplication.instance.resources.getDrawable(R.mipmap.ic_answer_wrong),
                    null,
                    null,
                    null
                )
            }
            startAnswerResultAnimation(isRight)

            // The 800 ms delay lets the result animation play before the ad dialog replaces this
            // one; the returned value is Handler's flag for whether the task was queued.
            return SuperPowerApplication.instance.mainHandler.postDelayed({
                showRewardAd()
            }, 800)
        }
    }

    /**
     * Handed to QuestionPager.nextQuestion, which may call it. Only when RedPacketConfig is empty
     * does it ask QuestionPager whether a fetch is needed. If so, it requests the page after the
     * current one (for example, current page 3 requests page 4). The new page then reaches the
     * observer above.
     */
    private val requestNextPage: () -> Unit = {
        StringDecoder.decode("")
        val red_packet_config = RedPacketConfig.getConfig()

        //配置为空时按需请求下一页题目
        if (red_packet_config.isEmpty()) {
            val needNextPage = QuestionPager.shouldRequestNextPage(questionList)
            StringDecoder.decode("")
            if (needNextPage) {
                val nextPage = QuestionPager.currentPage() + 1
                StringDecoder.decode("")
                gameViewModel.requestGameQuestions(false, nextPage)
            }
        }

        if (red_packet_config.isNotEmpty()) {
            StringDecoder.decode("")
        }
    }

    /**
     * 刷新题目
     */
    private fun refreshQuestion(question: QuestionItem?) {
        with(binding) {
            // With no question to show, the user goes straight to the reward and this dialog
            // closes.
            if (question == null) {
                javaClass.simpleName
                showRewardAd()
                dismiss()
                return
            }
            //刷新题目
            tvQuestionTitle.text = question.title

            //随机设置答案位置
            val choiceIsRight = Random().nextBoolean()

            //设置上半部分
            (StringDecoder.decode("") + if (choiceIsRight) {
                question.rightAnswer
            } else {
                question.wrongAnswer
            }).also { btnAnswerTop.text = it }
            btnAnswerTop.tag = choiceIsRight

            //底部
            btnAnswerBottom.tag = !choiceIsRight
            (StringDecoder.decode("") + if (choiceIsRight) {
                question.wrongAnswer
            } else {
                question.rightAnswer
            }).also { btnAnswerBottom.text = it }

            //刷新动画
            startAnimation()
        }
    }

    /**
     * 显示广告
     */
    private fun showRewardAd() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            val dialog = CommonRedPacketLoadingDialog.newInstance(
                RandomUtil.randomId(),
                RandomUtil.randomValue(0).toLong(),
                StringDecoder.decode(""),
                redPacketNumber
            )
            listener?.let { dialog.setCommonRedPkgListener(it) }
            setCurrentIsWithdrawal(isFromWithdrawalPage)
            // A time-based tag lets each shown loading dialog get its own fragment tag.
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            // Each answered question ends this dialog, so one instance shows one question.
            dismiss()
        }
    }

    private fun startAnimation() {
        with(binding) {
            // The camera distance scales with screen density, for example 3 × 10000 = 30000 on a
            // density-3 screen.
            contentLayout.cameraDistance = SuperPowerApplication.instance.resources.displayMetrics.density * 10000
            // Animates contentLayout from 60f back to 0f over 600 ms each time a question is
            // drawn.
            val rotateYAnimator = ObjectAnimator.ofFloat(contentLayout, StringDecoder.decode(""), 60f, 0f)
            rotateYAnimator.duration = 600
            rotateYAnimator.start()

            contentLayout.visible()
            tvBottomTip.visible()
        }
    }

    private fun startAnswerResultAnimation(isRight: Boolean) {
        // Skipped when the fragment has no context, because loading the animation needs one.
        context?.let {
            binding.ivAnswerResult.visible()
            // The icon matches the chosen answer's tag, and anim_answer_result then plays on it.
            binding.ivAnswerResult.setImageResource(if (isRight) R.mipmap.ic_result_right else R.mipmap.ic_result_wrong)
            binding.ivAnswerResult.visible()

            val anim = AnimationUtils.loadAnimation(it, R.anim.anim_answer_result)
            binding.ivAnswerResult.startAnimation(anim)
        }
    }

    /**
     * 设置红包领取回调
     * */
    fun setCommonRedPkgListener(listener: AdListener3) {
        this.listener = listener
    }

    /**
     * Read by showRewardAd when the loading dialog is opened.
     */
    fun setCurrentIsWithdrawal(isWithdrawal: Boolean) {
        this.isFromWithdrawalPage = isWithdrawal
    }
}
