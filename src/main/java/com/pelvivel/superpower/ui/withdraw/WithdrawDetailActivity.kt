/*
 * Shows a screen listing withdrawal records fetched through an asynchronous callback. onCreate
 * sets the content view, styles the status bar and attaches the adapter and a vertical
 * LinearLayoutManager to the RecyclerView before initView runs, so records delivered later land in
 * a list that is already wired. initView sets up the back button and title text and then, unless
 * AppPrefs reports a first run, requests the records and switches between the list and the
 * empty-state layout.
 */
package com.pelvivel.superpower.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.step.walk.AppPrefs
import com.cloud.step.walk.DataCallback
import com.cloud.step.walk.ErrorInfo
import com.cloud.step.walk.EventTracker3
import com.cloud.step.walk.StatusBarHelper
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.ViewUtils
import com.cloud.step.walk.WithdrawRecord
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWithdrawDetailBinding

class WithdrawDetailActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later view
     * reference uses that same hierarchy.
     */
    private val binding by lazy {
        ActivityWithdrawDetailBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy {
        WithdrawDetailAdapter()
    }

    private fun initView() {
        binding.ivBtnBack.setOnClickListener { onBackPressed() }
        binding.tvUserCenterIncarnateDetail.text = StringDecoder.decode("")
        // On a first run no request is made, so both the list and the empty-state layout keep the
        // visibility set in the layout file.
        if (AppPrefs.isFirstRun()) {
            return
        }
        EventTracker3.getInstance().retrieveInvest(object : DataCallback<List<WithdrawRecord>> {
            override fun onSuccess(list: List<WithdrawRecord>) {
                // Show the list when there are records, otherwise the empty-state layout
                if (list.isNotEmpty()) {
                    ViewUtils.gone(binding.clNoIncarnateDetail)
                    ViewUtils.visible(binding.rvIncarnateDetailData)
                    // The adapter receives a mutable copy of the delivered list.
                    mAdapter.addData(list.toMutableList())
                } else {
                    ViewUtils.visible(binding.clNoIncarnateDetail)
                    ViewUtils.gone(binding.rvIncarnateDetailData)
                }
            }

            // Errors and failures leave every view as it was.
            override fun onError(errorInfo: ErrorInfo?) {}
            override fun onFailure(s: String?) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarStyle(this, true)
        binding.rvIncarnateDetailData.adapter = mAdapter
        binding.rvIncarnateDetailData.layoutManager = LinearLayoutManager(this)
        initView()
    }
}
