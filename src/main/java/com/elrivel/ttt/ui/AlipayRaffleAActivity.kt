package com.elrivel.ttt.ui

import android.os.Bundle
import com.cloud.step.walk.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityAlipayRaffleABinding

open class AlipayRaffleAActivity : BaseActivity() {
    private val binding by lazy { ActivityAlipayRaffleABinding.inflate(layoutInflater) }
    private fun initEvent() {
        binding.ivClose.setOnClickListener { finish() }
        binding.contentView.setOnClickListener { Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvDesc.text = StringDecoder.decode("")
        binding.btnAlipay.text = StringDecoder.decode("")
        binding.tvTxtWechatCash.text = StringDecoder.decode("")
        initEvent()
    }

    override fun onBackPressed() {
        //禁止返回退出
    }
}
