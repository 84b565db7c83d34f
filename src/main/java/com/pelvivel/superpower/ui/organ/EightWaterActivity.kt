/*
 * Shows eight switches for the day's water cups and loads their checked states from
 * AppPrefs.getRecentPages as "true"/"false" strings. dayWaterRecord is kept in step with each
 * switch and written back with AppPrefs.setRecentPages in onPause. A DateChangeEvent handled on
 * the main thread reruns initView, reloading the states from preferences.
 */
package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DateChangeEvent
import com.cloud.step.walk.StatusBarHelper
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityEightWaterBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
@BindStatusBar
class EightWaterActivity : BaseActivity() {
    private val binding by lazy { ActivityEightWaterBinding.inflate(layoutInflater) }
    private lateinit var dayWaterRecord: ArrayList<String>

    fun initView(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        val swArr = arrayOf(binding.sw1,binding.sw2,binding.sw3,binding.sw4,binding.sw5,binding.sw6,binding.sw7,binding.sw8)

        // A stored list whose size is not eight is replaced by eight "false" entries, so the index
        // loop below cannot run past swArr.
        dayWaterRecord = AppPrefs.getRecentPages().takeIf { it.size == swArr.size } ?: ArrayList(swArr.map { false.toString() })

        // On the first run, checked states are set before any listener is attached, so loading
        // does not write back into the list.
        dayWaterRecord.forEachIndexed { index, s ->
            swArr[index].isChecked = s.toBoolean()
        }

        for(i in 0 until 8){
            swArr[i].setOnCheckedChangeListener { buttonView, isChecked ->
                dayWaterRecord[i] = isChecked.toString()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(this@EightWaterActivity,true)
        initView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        initView()
    }


    /**
     * Saving here covers every exit, including the back button and the ivBack finish.
     */
    override fun onPause() {
        super.onPause()
        AppPrefs.setRecentPages(dayWaterRecord)
    }
}
