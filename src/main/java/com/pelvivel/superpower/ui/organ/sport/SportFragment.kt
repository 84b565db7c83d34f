/*
 * Shows a tab list of six sport types with a countdown for whichever one is selected, and records
 * the sport as done for today when its countdown runs out. onCreate fills dataList and timeMap
 * before initView reads them. timeMap keeps each type's remaining seconds, so switching tabs or
 * pausing resumes from where the countdown stopped. The start icon's tag tracks whether a timer is
 * running: gi means running and gf means stopped. SportCountDownTimer writes back into timeMap on
 * every tick, and on finish it updates UserManager's day records and the fragment's items.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cloud.step.walk.DayRecord
import com.cloud.step.walk.R
import com.cloud.step.walk.SportItem
import com.cloud.step.walk.SportType
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.UserManager
import com.cloud.step.walk.applyStatusBar
import com.cloud.step.walk.sec2Date
import com.cloud.step.walk.showToast
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentSportBinding

import java.lang.ref.WeakReference
import java.time.LocalDate

@BindStatusBar
class SportFragment : BaseFragment() {

    /**
     * Shared with the adapter, so changes here show up after a notify call; the click handler
     * keeps exactly one item selected.
     */
    private val dataList = mutableListOf<SportItem>()
    private val adapter by lazy { SportAdapter(dataList) }

    private lateinit var binding: FragmentSportBinding

    private var countDownTimer: SportCountDownTimer? = null

    /**
     * Seeded with each type's full time, overwritten on every tick, and reset to the full time
     * only by the stop button.
     */
    private val timeMap = mutableMapOf<SportType, Long>()//剩余时间


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val today = LocalDate.now()
        val dayRecords = UserManager.getInstance().dayRecords
        // If today has no record, sports is empty and no item starts as done.
        val todayRecord = dayRecords.find { it.date == today }
        val sports = todayRecord?.sports ?: emptyList()
        val list = arrayListOf(SportType.RUN, SportType.SWIM, SportType.PUSH_UPS, SportType.SQUAT, SportType.SIT_UPS, SportType.PULL_UP)
        val sportItems = list.mapIndexed { index, sportType ->
            SportItem(type = sportType, selected = index == 0, done = sports.contains(sportType))
        }
        dataList.addAll(sportItems)

        timeMap[SportType.RUN] = SportType.RUN.time
        timeMap[SportType.SWIM] = SportType.SWIM.time
        timeMap[SportType.PUSH_UPS] = SportType.PUSH_UPS.time
        timeMap[SportType.SQUAT] = SportType.SQUAT.time
        timeMap[SportType.SIT_UPS] = SportType.SIT_UPS.time
        timeMap[SportType.PULL_UP] = SportType.PULL_UP.time
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from touching a binding whose views are gone.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        applyStatusBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBar(true)
        initView()
    }

    override fun initView() {
        super.initView()
        binding.rvTabs.adapter = adapter
        // Switching away from a running sport pauses it and shows a toast; then the tapped item
        // becomes the only selected one and its saved time is shown.
        adapter.setOnItemClickListener { _, position ->
            val select = dataList[position]
            //点击的本来就是选中的  啥也不干
            //点击的不是选中的
            if (!select.selected) {
                //还没结束 切游戏 提示下
                if (binding.ivCountStart.tag != null && binding.ivCountStart.tag == R.drawable.gi) {
                    stopCountDown()
                    context?.showToast(R.string.jh)
                }
            }
            //切换选中状态
            dataList.forEachIndexed { index, sportItem ->
                if (position == index) {
                    sportItem.selected = true
                    setCountDown(sportItem)
                } else {
                    sportItem.selected = false
                }
            }
            // A full refresh is needed because both the old and the new selected rows change.
            adapter.notifyDataSetChanged()
        }
        binding.rvTabs.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds right spacing after every tab.
                outRect.right = SuperPowerApplication.getInstance().resources.getDimension(R.dimen.q9).toInt()
            }
        })
        // Acts as a toggle: a done item only shows a toast, a running one pauses, and otherwise
        // the countdown starts from the saved remaining time.
        binding.ivCountStart.setOnClickListener {
            val selected = dataList.find { it.selected } ?: return@setOnClickListener
            //已经完了了 直接提示
            if (selected.done) {
                context?.showToast(R.string.js)
                return@setOnClickListener
            }
            //如果在运动 停止运动
            if (binding.ivCountStart.tag != null && binding.ivCountStart.tag == R.drawable.gi) {
                stopCountDown()
                return@setOnClickListener
            }
            //开始倒计时
            binding.ivCountStart.setImageResource(R.drawable.gi)
            // The tag is set together with the image so later checks can read the running state.
            binding.ivCountStart.tag = R.drawable.gi

            startCountDown(selected)
        }
        //设置第一次相关数据
        setCountDown(dataList.firstOrNull())

        //停止
        binding.ivCountStop.setOnClickListener {
            //先停止掉
            stopCountDown()
            //如果是已经完了的了 直接return掉
            val selected = dataList.find { it.selected } ?: return@setOnClickListener
            if (selected.done) {
                context?.showToast(R.string.js)
                return@setOnClickListener
            }
            timeMap[selected.type] = selected.type.time
            val time = sec2Date(selected.type.time, TIME_FORMAT)
            binding.tvCountDown.text = time
        }
    }

    /**
     * Holds the fragment only through a WeakReference, so a running timer does not keep a
     * destroyed fragment reachable.
     */
    class SportCountDownTimer(
        sportFragment: SportFragment,
        val item: SportItem?,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        private val fragmentRef = WeakReference(sportFragment)

        override fun onTick(millisUntilFinished: Long) {
            val sportType = item?.type ?: return
            //更新在map中的时间
            val fragment = fragmentRef.get()
            if (fragment != null) {
                // Integer division drops the remainder, so 59999 ms is stored and shown as 59
                // seconds.
                fragment.timeMap[sportType] = millisUntilFinished / 1000
                fragment.binding.tvCountDown.text = sec2Date(millisUntilFinished / 1000, TIME_FORMAT)
            }
        }

        override fun onFinish() {
            // Ends quietly if the fragment has already been collected.
            val fragment = fragmentRef.get() ?: return
            val finishItem = item ?: return
            val type = finishItem.type
            //获取日期record
            val toList = UserManager.getInstance().dayRecords.map { Pair(it.date, it) }
            // Keyed by date, so toMap keeps the last record for any duplicate date.
            val dateMap = toList.toMap().toMutableMap()
            val today = LocalDate.now()
            // If there is no record for today, a new empty one is created and added to the map
            // below.
            val todayRecord = dateMap[LocalDate.now()] ?: DayRecord(LocalDate.now(), mutableListOf())
            todayRecord.sports.add(type)
            dateMap[today] = todayRecord
            // Replaces the whole list, with today's record included.
            UserManager.getInstance().dayRecords = dateMap.values.toList()

            fragment.dataList.forEach {
                if (it.type == type) {
                    it.done = true
                }
            }

            //切换为开始
            fragment.adapter.notifyDataSetChanged()
            // The item is now done, so this swaps the countdown for the completion view.
            fragment.setCountDown(item)
            fragment.binding.ivCountStart.setImageResource(R.drawable.gf)
            fragment.binding.ivCountStart.tag = R.drawable.gf
        }
    }

    private fun setCountDown(item: SportItem?) {
        if (item == null) {
            return
        }
        val type = item.type
        // Uses the saved remaining time, or the type's full time if none is saved.
        val second = timeMap[type] ?: type.time
        val sec2Date = sec2Date(second, TIME_FORMAT)
        binding.tvCountDown.text = sec2Date
        binding.tvCountDownDesc.text = item.type.desc
        if (item.done) {
            // INVISIBLE keeps the countdown's space in the layout while the completion text shows.
            binding.tvCountDown.visibility = View.INVISIBLE
            binding.tvSportComplete.visibility = View.VISIBLE
        } else {
            binding.tvCountDown.visibility = View.VISIBLE
            binding.tvSportComplete.visibility = View.GONE
        }
    }

    private fun startCountDown(item: SportItem?) {
        // Cancels any previous timer first, even when item is null, so no more than one timer runs
        // at a time.
        countDownTimer?.cancel()
        if (item == null) {
            return
        }
        //从第map中获取上次剩余的时间 时间默认weitype的time
        val time = timeMap[item.type] ?: item.type.time

        // Remaining seconds become milliseconds with one-second ticks; for example, 300 seconds
        // gives 300000 ms.
        countDownTimer = SportCountDownTimer(this, item, time * 1000L, 1000L)
        countDownTimer!!.start()
    }

    private fun stopCountDown() {
        // Does not touch timeMap, so the next start resumes from the last ticked value.
        countDownTimer?.cancel()
        binding.ivCountStart.setImageResource(R.drawable.gf)
        binding.ivCountStart.tag = R.drawable.gf
    }

    companion object {
        private val TIME_FORMAT = StringDecoder.decode("")
    }
}
