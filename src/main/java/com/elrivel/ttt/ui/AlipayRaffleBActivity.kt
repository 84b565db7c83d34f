package com.elrivel.ttt.ui

import android.os.Bundle
import com.cloud.step.walk.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityAlipayRaffleBBinding

open class AlipayRaffleBActivity : BaseActivity() {
    private val binding by lazy { ActivityAlipayRaffleBBinding.inflate(layoutInflater) }
    private fun initEvent() {
        arrayOf(binding.btnRaffle,binding.contentView).forEach { it.setOnClickListener { Bundle() } }
        binding.ivClose.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnRaffle.text = StringDecoder.decode("")
        initEvent()
    }

    override fun onBackPressed() {
        //禁止返回退出
    }
}
