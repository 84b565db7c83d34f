/*
 * A quiz screen that shows one two-option question at a time, keeps right and wrong answer counts
 * in GamePrefs, and drives red-packet rewards, ads, a guide sound and view reports from those
 * counts. Question pages arrive through GameQuestionViewModel's LiveData into questionList;
 * QuestionPager picks the next item, and refreshView binds it and slides the answer buttons in.
 * The answer callbacks given to RedPacketHelper.bindOptionButtons lead to handleRightAnswer or
 * handleWrongAnswer. These disable the reward views and refresh the progress, then move on through
 * switchQuestionItem or nextQuestion, whose end callbacks re-enable clicks. binding is set in
 * onCreateView and must exist before any other method runs.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import com.cloud.step.walk.AdDialogHelper
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.CashBalance
import com.cloud.step.walk.EventMessage
import com.cloud.step.walk.EventReporter
import com.cloud.step.walk.EventTracker
import com.cloud.step.walk.GamePrefs
import com.cloud.step.walk.NumberFormatUtil
import com.cloud.step.walk.QuestionItem
import com.cloud.step.walk.QuestionPager
import com.cloud.step.walk.R
import com.cloud.step.walk.RedPacketConfig
import com.cloud.step.walk.RedPacketHelper
import com.cloud.step.walk.ScreenUtils
import com.cloud.step.walk.SoundPlayer
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentGameQuestionBinding
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * refreshTotalNumber below is the EventBus subscriber of this class, delivered on the main thread.
 */
@BindEventBus
@BindStatusBar
class GameQuestionFragment : BaseFragment() {
    companion object {
        /**
         * Shared slide-in duration, in milliseconds, for both answer buttons in
         * startAnswerBtnAnimation.
         */
        private const val QUESTION_ANSWER_BTN_ANIMATION_DURATION = 400L

        fun create(): GameQuestionFragment = GameQuestionFragment()
    }

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentGameQuestionBinding

    /**
     * Created only in playGuideRedPacketMp3 and released and nulled by the guide's cancel and end
     * actions and by onDestroyView; the null-safe calls let the pause and resume actions run when
     * no player exists.
     */
    private var soundPlayer: SoundPlayer? = null

    // 游戏问题 VM
    private val gameViewModel: GameQuestionViewModel by viewModels(ownerProducer = { this })

    // 问题列表
    private var questionList: ArrayList<QuestionItem> = arrayListOf()
    /**
     * Main-looper handler used only for resumeMp3Runnable, so removeCallbacks cancels just that
     * runnable; the other delays go through the application's mainHandler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var firstCreateFragment = true

    /**
     * Infinite linear 0 to 360 rotation over 6000 ms, about 60 degrees per second. It is created
     * lazily on first access, normally when onViewCreated binds it to gameRedBg.
     */
    private val mRotationAnim: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the infinite rotation and the helper's animation, flushes pending tracking, and frees
     * the guide sound so nothing outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mRotationAnim.cancel()
        RedPacketHelper.cancelAnimation()
        EventTracker.instance.flush()
        soundPlayer?.release()
        soundPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // Drops a still-pending delayed view report so that it cannot fire while paused; onResume
        // posts a new one.
        handler.removeCallbacks(resumeMp3Runnable)
        EventTracker.instance.flush()
    }

    /**
     * Every resume refreshes the counters and balance, reloads the native ad, schedules the
     * delayed view report and replays the button entry animation.
     */
    override fun onResume() {
        super.onResume()
        refreshAnswerQProgress()
        refreshTopView()

        showNativeAd()
        resumeMp3()
        startAnswerBtnAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventReporter.instance.reportGameQuestionAsync(
            page = StringDecoder.decode(""),
            action = StringDecoder.decode("")
        )

        StatusBarHelper.apply(this)

        // The observer is registered before the click listeners; its first emission comes from the
        // cached request.
        initCurrentPageGameQuestionList()

        ViewUtils.hide(binding.gameQuestionTopLayout.clVoice)
        binding.tvRedNeedRightNumber.text = StringDecoder.decode("")
        binding.gameQuestionTopLayout.tvWithdraw.text = StringDecoder.decode("")
        refreshDefeatUserPercent()
        // A nonzero stored streak takes the animated branch; zero takes the reset branch, which
        // also calls RedPacketHelper.resetCounterN.
        refreshContinuousRightStatus(GamePrefs.getContinuousRight() != 0)
        initEvent()

        RedPacketHelper.bindAndStartAnimator(mRotationAnim, binding.gameRedBg)
    }

    /**
     * Stores the message's value as elapsed milliseconds, then redraws the cash balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(iv: EventMessage) {
        AppPrefs.setElapsedMs(iv.value())
        refreshTopView()
        StringDecoder.decode("")
    }

    // 请求当前页游戏问题
    private fun initCurrentPageGameQuestionList() {
        // Each emission replaces questionList as a whole and shows a question without reporting a
        // view (withdraw false); requestNextPage is handed to QuestionPager so that it can ask for
        // more pages.
        gameViewModel.currentGameQuestionList.observe(viewLifecycleOwner) { di ->
            questionList = di.list as ArrayList<QuestionItem>
            refreshView(QuestionPager.pickNextQuestion(questionList, requestNextPage), false)
        }
        // Only this first load uses the cache; later pages come from requestNextPage with byCache
        // false.
        gameViewModel.requestGameQuestions(byCache = true)
    }

    private fun initDefeatUserPercent() {
        // Seeds the percentage only while it is still 0: nextInt(3) gives 0 to 2, so the stored
        // value becomes 7, 8 or 9. It is then shown through refreshDefeatUserPercent's normal
        // branch.
        if (GamePrefs.getDefeatPercent() == 0) {
            GamePrefs.setDefeatPercent(Random().nextInt(3) + 7)
            refreshDefeatUserPercent()
        }
    }

    // 初始化按钮点击事件，并上报点击
    private fun initEvent() {
        // The static packet icon and its progress view share one listener.
        listOf(binding.ivStaticRedPacket, binding.ivStaticRedPacketProgress).forEach { v ->
            v.setOnClickListener {
                EventReporter.instance.reportGameQuestionAsync(
                    page = StringDecoder.decode(""),
                    action = StringDecoder.decode(""),
                    clickId = StringDecoder.decode("")
                )
                // When the packet is ready, tracking is flushed before the dialog opens. Otherwise
                // a toast shows the remaining count: target 10 and current 7 give 3.
                if (RedPacketConfig.isStaticRedPacketReady()) {
                    StringDecoder.decode("")
                    EventTracker.instance.flush()
                    RedPacketHelper.showStaticRedPacket(
                        activity,
                        onDismissCallback = {
                            StringDecoder.decode("")
                            EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                        },
                        onDismissCallback2 = {
                            onHandleRedResultClose()
                        }
                    )
                } else {
                    StringDecoder.decode("")
                    NumberFormatUtil.toast(
                        format = NumberFormatUtil.formatRes(
                            R.string.i2,
                            RedPacketConfig.getStaticTarget() - RedPacketConfig.getStaticCurrent()
                        )
                    )
                }
            }
        }
        // The bubble packet has no readiness check; every tap opens its dialog.
        binding.bubbleRedPacket.setOnClickListener {
            EventReporter.instance.reportGameQuestionAsync(
                page = StringDecoder.decode(""),
                action = StringDecoder.decode(""),
                clickId = StringDecoder.decode("")
            )
            EventTracker.instance.flush()
            RedPacketHelper.showBubbleRedPacket(
                activity,
                onDismissCallback = {
                    StringDecoder.decode("")
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                },
                onDismissCallback2 = {
                    onHandleRedResultClose()
                }
            )
        }
        binding.gameQuestionTopLayout.tvWithdraw.setOnClickListener {
            EventReporter.instance.reportGameQuestionAsync(
                page = StringDecoder.decode(""),
                action = StringDecoder.decode(""),
                clickId = StringDecoder.decode("")
            )
            RedPacketHelper.showAdBoxWithdraw(
                activity,
                StringDecoder.decode("")
            )
        }
        // Unlike the other taps, this one sends no click report. A ready answer packet opens a
        // dialog whose first callback marks the static packet as claimed; otherwise a toast shows
        // target minus current, for example 5 - 3 = 2.
        binding.tvAnswerProgress.setOnClickListener {
            if (GamePrefs.isRedPacketReady()) {
                EventTracker.instance.flush()
                RedPacketHelper.showAnswerRedPacket(activity, onDismissCallback = {
                    GamePrefs.setStaticClaimed(true)
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                }, onDismissCallback2 = {
                    onHandleRedResultClose()
                })
            } else {
                NumberFormatUtil.toast(
                    format = NumberFormatUtil.formatRes(
                        R.string.i2,
                        RedPacketConfig.getTargetCount() - RedPacketConfig.getCurrentCount()
                    )
                )
            }
        }
    }

    // 点击拆后的组装回调
    internal fun onHandleRedResultClose() {
        // Runs from each red-packet dialog's second dismiss callback. It redraws progress and then
        // opens an ad dialog, either through the withdraw guide's lambda or directly when
        // showWithdrawGuide returns false.
        StringDecoder.decode("")
        refreshAnswerQProgress()
        val guideFunc = RedPacketHelper.showWithdrawGuide(activity) {
            AdDialogHelper.showAdDialog(
                activity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                onShow = {
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                },
                onDismiss = {
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                })
        }
        if (guideFunc.not()) {
            AdDialogHelper.showAdDialog(
                activity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                onShow = {
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                },
                onDismiss = {
                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                })
        }
    }

    // 下一题
    private fun nextQuestion(
        withdraw: Boolean = true,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        // withdraw defaults to true, which makes refreshView report the new question's view;
        // onAnimationEnd is passed on to the button entry animation.
        StringDecoder.decode("")
        val nextQuestionItem = QuestionPager.pickNextQuestion(questionList, requestNextPage)
        refreshView(nextQuestionItem, withdraw, onAnimationEnd)
        // A fresh native ad is requested for each question.
        showNativeAd()
    }

    /**
     * Called by QuestionPager.pickNextQuestion. Only when the session key is empty and hasNextPage
     * is true does it request page currentPage()+1 from the network; after page 2 it asks for page
     * 3. The result comes back through the observer in initCurrentPageGameQuestionList.
     */
    private val requestNextPage: () -> Unit = {
        StringDecoder.decode("")
        if (RedPacketConfig.getSessionKey().isEmpty()) {
            //  没有分页信息时，更新游戏问题
            val hasNextPage = QuestionPager.hasNextPage(questionList)
            StringDecoder.decode("")
            if (hasNextPage) {
                val nextPage = QuestionPager.currentPage() + 1
                StringDecoder.decode("")
                gameViewModel.requestGameQuestions(
                    byCache = false,
                    page = nextPage
                )
            }
        } else {
            StringDecoder.decode("")
        }
    }

    private fun refreshView(
        newQuestionItem: QuestionItem?,
        withdraw: Boolean = true,
        animationEnd: (() -> Unit)? = null
    ) {
        StringDecoder.decode("")
        // The question number updates even when newQuestionItem is null; in that case nothing is
        // rebound and the previous question stays on screen.
        nextQuestionItemIndex()
        newQuestionItem?.let {
            if (withdraw) {
                EventTracker.instance.reportQuestionView(it.id)
            }
            // Other callbacks read binding.questionItem?.id, so this assignment makes the reports
            // refer to the new question.
            binding.questionItem = newQuestionItem
            // 隐藏上一题的答题结果
            ViewUtils.hide(binding.ivAnswerResult)
            // 填充选项并绑定答题回调
            RedPacketHelper.bindOptionButtons(
                newQuestionItem,
                binding.tvAnswerOption1,
                binding.tvAnswerOption2,
                updateButtons = { btn ->
                    StringDecoder.decode("")
                    handleRightAnswer(btn)
                },
                updateRedButtons = { btn ->
                    StringDecoder.decode("")
                    handleWrongAnswer(btn)
                }
            )
            // 按钮进入动画
            startAnswerBtnAnimation(animationEnd)
        } ?: run {
            StringDecoder.decode("")
            StringDecoder.decode("")
        }
    }

    /**
     * The right count is incremented before the report reads it back and before
     * refreshDefeatUserPercent, which tests that count: the 20th right answer raises the
     * percentage. Clicks are re-enabled only after the lottie's onEnd reaches switchQuestionItem.
     */
    private fun handleRightAnswer(btn: TextView) {
        StringDecoder.decode("")
        GamePrefs.setRightCount(GamePrefs.getRightCount() + 1)
        EventReporter.instance.reportGameQuestionAsync(
            from = StringDecoder.decode(""),
            page = StringDecoder.decode(""),
            action = StringDecoder.decode(""),
            clickId = StringDecoder.decode(""),
            rightCount = GamePrefs.getRightCount()
        )
        // Disables only the five reward and withdraw views; the answer buttons are not in that
        // list.
        interceptClickEvent()
        // 背景变换和连对次数变化
        startAnswerResultAnimation(true, btn)
        refreshContinuousRightStatus(true)
        refreshDefeatUserPercent()
        refreshAnswerQProgress()
        // 播放答对动画，结束后切换下一题
        RedPacketHelper.playRightAnswerAnimation(
            binding.lottieRightAnswer,
            viewLifecycleOwner,
            onEnd = {
                switchQuestionItem()
            }
        )
    }

    /**
     * Same flow as a right answer but with the wrong counter; the next question follows one second
     * later, and clicks come back when its first button finishes sliding in.
     */
    private fun handleWrongAnswer(btn: TextView) {
        StringDecoder.decode("")
        GamePrefs.setWrongCount(GamePrefs.getWrongCount() + 1)
        EventReporter.instance.reportGameQuestionAsync(
            from = StringDecoder.decode(""),
            page = StringDecoder.decode(""),
            action = StringDecoder.decode(""),
            clickId = StringDecoder.decode(""),
            wrongCount = GamePrefs.getWrongCount()
        )
        interceptClickEvent()
        startAnswerResultAnimation(false, btn)
        refreshContinuousRightStatus(false)
        refreshAnswerQProgress()
        // Posted on the application handler rather than this.handler, so onPause does not remove
        // it.
        SuperPowerApplication.instance.mainHandler.postDelayed({
            nextQuestion {
                resumeClickEvent()
            }
        }, 1_000L)
    }

    // 开始连对动画 and 更新连对文案
    private fun refreshContinuousRightStatus(isRight: Boolean) {
        // Both branches format the same stored streak; only the right branch animates, and only
        // the wrong branch calls resetCounterN.
        binding.tvContinuousRightNumber.text = if (isRight) {
            startContinuousAnimation()
            String.format(StringDecoder.decode(""), GamePrefs.getContinuousRight())
        } else {
            // 错误
            RedPacketHelper.resetCounterN()
            String.format(StringDecoder.decode(""), GamePrefs.getContinuousRight())
        }
    }

    private fun startContinuousAnimation() {
        ViewUtils.hide(binding.tvContinuousRightNumber)
        // If the activity is null, 100 px stands in for the bar height. On a 2000 px screen with a
        // 100 px bar, the layout moves from 1700 to 0 over 600 ms, and the streak text shows only
        // when the move ends.
        val endBarHeight =
            (activity?.resources?.getDimensionPixelSize(R.dimen.nc) ?: 100)
        val targetY = ScreenUtils.screenHeight() * 0.9F - endBarHeight
        RedPacketHelper.animateTranslation(binding.layoutContinuous, targetY, 0F, 600L) {
            ViewUtils.show(binding.tvContinuousRightNumber)
            RedPacketHelper.startTextAnimation(
                context,
                binding.tvContinuousRightNumber
            )
        }
    }

    // 开始跳转到下一个或者进入递进红包
    private fun switchQuestionItem() {
        StringDecoder.decode("")
        // When the helper's limit is reached, the next question is shown without a view report.
        // After its buttons slide in, the guide plays, clicks are re-enabled, and the answer
        // packet opens if the fragment is still visible. Otherwise this is a plain advance.
        if (RedPacketHelper.isLimitReached()) {
            initDefeatUserPercent()
            EventTracker.instance.flush()
            nextQuestion(withdraw = false) {
                StringDecoder.decode("")
                guideRedPacketLottie {
                    StringDecoder.decode("")
                    resumeClickEvent()
                    // Keeps the dialog from opening while the fragment is hidden or detached.
                    if (isVisible) {
                        RedPacketHelper.showAnswerRedPacket(
                            activity,
                            onDismissCallback = {
                                refreshAnswerQProgress()
                                activity?.let { ctx ->
                                    StringDecoder.decode("")
                                    AdDialogHelper.showAdDialog(
                                        activity = ctx,
                                        onShow = {
                                            StringDecoder.decode("")
                                            EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                                        },
                                        onDismiss = {
                                            StringDecoder.decode("")
                                            EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                                        }
                                    )
                                } ?: run {
                                    StringDecoder.decode("")
                                    EventTracker.instance.reportQuestionView(binding.questionItem?.id)
                                }
                            },
                            onDismissCallback2 = {
                                onHandleRedResultClose()
                            })
                    }
                }
            }
        } else {
            nextQuestion { resumeClickEvent() }
        }
    }

    // 切换到下一个后，演示指引递进红包动画
    private fun guideRedPacketLottie(endCallBack: (() -> Unit)? = null) {
        StringDecoder.decode("")
        // With no activity there is nothing to guide, so the callback runs at once and clicks are
        // re-enabled.
        if (activity == null) {
            StringDecoder.decode("")
            endCallBack?.let { it() }
            return
        }
        // Only MainActivity runs the guide; its actions start, pause, resume and release the guide
        // sound, and endAction is where endCallBack runs. For any other host, endCallBack is not
        // invoked here.
        if (activity is MainActivity) {
            (activity as MainActivity).startGuideQuestionRedPacket(
                startAction = { playGuideRedPacketMp3() },
                resumeAction = { soundPlayer?.resume(R.raw.p) },
                pauseAction = { soundPlayer?.pause(R.raw.p) },
                cancelAction = {
                    soundPlayer?.release(); soundPlayer = null
                },
                endAction = {
                    StringDecoder.decode("")
                    soundPlayer?.release(); soundPlayer = null
                    endCallBack?.let { it() }
                })
        }
    }

    /**
     * These are the same five views that resumeClickEvent re-enables, so they are locked while an
     * answer is being resolved.
     */
    private fun interceptClickEvent() {
        listOf(
            binding.ivStaticRedPacket,
            binding.ivStaticRedPacketProgress,
            binding.bubbleRedPacket,
            binding.gameQuestionTopLayout.tvWithdraw,
            binding.tvAnswerProgress
        ).forEach { it.isEnabled = false }
    }

    // 恢复点击事件
    internal fun resumeClickEvent() {
        arrayOf(
            binding.ivStaticRedPacket,
            binding.ivStaticRedPacketProgress,
            binding.bubbleRedPacket,
            binding.gameQuestionTopLayout.tvWithdraw,
            binding.tvAnswerProgress
        ).forEach { it.isEnabled = true }
    }

    private fun nextQuestionItemIndex() {
        // Answers are counted before the next question is shown, so 3 wrong and 7 right answers
        // label the next question as number 11.
        val toAnswerQuestion = GamePrefs.getWrongCount() + GamePrefs.getRightCount() + 1
        binding.tvQuestionTitle.text = NumberFormatUtil.formatRes(R.string.sl, toAnswerQuestion)
    }

    private fun refreshDefeatUserPercent() {
        // Until the percentage has been seeded, the headline shows the target count instead, and
        // no increment happens.
        if (GamePrefs.getDefeatPercent() == 0) {
            StringDecoder.decode("")
            binding.tvTitle.text = HtmlCompat.fromHtml(
                String.format(StringDecoder.decode(""), RedPacketConfig.getTargetCount()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            return
        }
        // Adds 1 whenever the right count is a nonzero multiple of 10; calling this again at the
        // same count adds another 1. The cap keeps it at 19 or below, so 8 becomes 9 after 10
        // right answers.
        if (GamePrefs.getRightCount() != 0 && GamePrefs.getRightCount() % 10 == 0) {
            GamePrefs.setDefeatPercent(GamePrefs.getDefeatPercent() + 1)
        }
        if (GamePrefs.getDefeatPercent() > 19) {
            GamePrefs.setDefeatPercent(19)
        }
        StringDecoder.decode("")
        binding.tvTitle.text = HtmlCompat.fromHtml(
            NumberFormatUtil.formatRes(R.string.io, GamePrefs.getDefeatPercent()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private val resumeMp3Runnable = Runnable {
        // Reports only while the view exists and its window has focus, so the report is skipped
        // while another window such as a dialog holds focus.
        if (view != null && view?.hasWindowFocus() == true) {
            binding.questionItem?.id?.let {
                EventTracker.instance.reportQuestionView(it)
            }
        }
    }

    private fun resumeMp3() {
        // Removing first keeps at most one report pending, 400 ms after the latest resume.
        handler.removeCallbacks(resumeMp3Runnable)
        handler.postDelayed(resumeMp3Runnable, 400L)
    }

    private fun refreshTopView() {
        StringDecoder.decode("")
        binding.gameQuestionTopLayout.tvRedPacketsCash.text =
            NumberFormatUtil.formatMoney(CashBalance.balance(), 10000L)
    }

    // 原生广告
    private fun showNativeAd() {
        // The ad takes 80% of the screen width with a 284:57 shape: on a 1080 px screen the width
        // is 864 and the height is 864*57/284 = 173.4, truncated to 173.
        val calculateNativeAdWidth =
            (ScreenUtils.screenWidth() * 0.80f).toInt()
        val calculateNativeAdHeight =
            (ScreenUtils.screenWidth() * 0.80f * 57 / 284).toInt()
        StringDecoder.decode("")
        AdDialogHelper.showSmallNativeAd(
            activity,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            binding.adContainer,
            calculateNativeAdWidth,
            calculateNativeAdHeight
        )
    }

    // 开始答题结果动画
    private fun startAnswerResultAnimation(isRight: Boolean, answerTextView: TextView) {
        // Returns before touching any view if the fragment is detached; otherwise it marks the
        // chosen button and pops the result icon.
        val ctx = context ?: return
        answerTextView.setBackgroundResource(if (isRight) R.mipmap.ko else R.mipmap.kv)
        binding.ivAnswerResult.setImageResource(if (isRight) R.mipmap.ar else R.mipmap.ae)
        ViewUtils.show(binding.ivAnswerResult)
        val anim = AnimationUtils.loadAnimation(ctx, R.anim.bn)
        binding.ivAnswerResult.startAnimation(anim)
    }

    // 开始默认的进入动画
    private fun startAnswerBtnAnimation(finishCallBack: (() -> Unit)? = null): OneShotPreDrawListener {
        // Each listener runs once, just before the next draw, when widths and positions are known.
        // Option 1 enters from off the left edge: width 400 and x 340 move it from -400 to 140.
        // Only option 1 carries finishCallBack.
        val option1 = binding.tvAnswerOption1
        OneShotPreDrawListener.add(option1) {
            StringDecoder.decode("")
            // 初始位置：屏幕左侧外
            val fromX = 0f - option1.width
            val toX = option1.x - option1.width / 2F
            RedPacketHelper.animateTranslation(
                option1,
                fromX,
                toX,
                QUESTION_ANSWER_BTN_ANIMATION_DURATION,
                onEnd = finishCallBack
            )
        }
        val option2 = binding.tvAnswerOption2
        return OneShotPreDrawListener.add(option2) {
            // Option 2 starts at an x equal to the screen height and ends half its width left of
            // its laid-out x.
            val fromX = ScreenUtils.screenHeight().toFloat()
            val toX = option2.x - option2.width / 2F
            RedPacketHelper.animateTranslation(
                option2,
                fromX,
                toX,
                QUESTION_ANSWER_BTN_ANIMATION_DURATION
            )
        }
    }

    // 指引音乐
    private fun playGuideRedPacketMp3() {
        // Starts the guide sound in a new player each time the guide begins; context may be null
        // here.
        soundPlayer = SoundPlayer(context).apply {
            play(R.raw.p)
        }
    }

    private fun refreshAnswerQProgress() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        // In spite of its name, max holds the progress value. When the packet is ready, the bar is
        // full at the target and the claim tip shows. Otherwise the current count is clamped to
        // the target, so 12 of 10 shows as 10, and 7 of 10 leaves 3 in the hint.
        val max = if (GamePrefs.isRedPacketReady()) {
            binding.progressAnswerQRedPacket.max = RedPacketConfig.getTargetCount()
            val text = String.format(
                StringDecoder.decode(""),
                RedPacketConfig.getTargetCount()
            )
            binding.tvRedNeedRightNumber.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            ViewUtils.show(binding.commonClickTip)
            RedPacketConfig.getTargetCount()
        } else {
            val finalCurrent = if (RedPacketConfig.getCurrentCount() > RedPacketConfig.getTargetCount()) {
                RedPacketConfig.getTargetCount()
            } else {
                RedPacketConfig.getCurrentCount()
            }
            binding.progressAnswerQRedPacket.max = RedPacketConfig.getTargetCount()
            ViewUtils.hide(binding.commonClickTip)
            val text = if (finalCurrent == RedPacketConfig.getTargetCount()) {
                String.format(
                    StringDecoder.decode(""),
                    RedPacketConfig.getTargetCount()
                )
            } else {
                String.format(
                    StringDecoder.decode(""),
                    RedPacketConfig.getTargetCount() - finalCurrent
                )
            }
            binding.tvRedNeedRightNumber.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            finalCurrent
        }
        StringDecoder.decode("")
        // Produces text such as "7/10", and the same value sets the bar.
        binding.tvAnswerProgress.text = "$max/${RedPacketConfig.getTargetCount()}"
        binding.progressAnswerQRedPacket.progress = max
        // The static packet's bar is redrawn whenever answer progress changes.
        refreshStaticRedProgress()
    }

    private fun refreshStaticRedProgress() {
        binding.progressStaticRedPacket.apply {
            max = RedPacketConfig.getStaticTarget()
            progress = RedPacketConfig.getStaticCurrent()
            StringDecoder.decode("")
            // Below the target, the helper's animation stops and the max lottie hides. At or past
            // it, the lottie shows and the icon animation starts 1.5 s later on the application
            // handler.
            if (progress < max) {
                RedPacketHelper.cancelAnimation()
                if (binding.lottieProgressMaxFirst.visibility == View.VISIBLE) {
                    ViewUtils.hide(binding.lottieProgressMaxFirst)
                }
            } else {
                SuperPowerApplication.instance.mainHandler.postDelayed({
                    RedPacketHelper.startCachedAnimation(context, binding.ivStaticRedPacket)
                }, 1500L)
                if (binding.lottieProgressMaxFirst.visibility != View.VISIBLE) {
                    ViewUtils.show(binding.lottieProgressMaxFirst)
                }
            }
        }
    }
}
