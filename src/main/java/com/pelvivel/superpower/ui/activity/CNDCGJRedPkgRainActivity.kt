package com.pelvivel.superpower.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import com.cloud.step.walk.AdSceneHelper
import com.cloud.step.walk.CommonRedPkgListener
import com.cloud.step.walk.RedPacketItem
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView
import kotlin.random.Random

/**
 * The red-packet rain: red packets fall over the screen (TranslateSurfaceView) and each one tapped is caught.
 * Once all have fallen out of sight the round ends; a round that caught any opens a red packet as Home's bubbles
 * do (the open dialog, then the video that pays), and the screen closes when it is done.
 */
class CNDCGJRedPkgRainActivity : BaseActivity() {
    private lateinit var rainView: TranslateSurfaceView
    private var caught = 0

    private val roundCheck = object : Runnable {
        override fun run() {
            if (rainView.items.all { it.y >= rainView.screenHeight }) {
                endRound()
            } else {
                rainView.postDelayed(this, CHECK_MS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rainView = TranslateSurfaceView(this, null)
        setContentView(rainView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        rainView.setOnItemClickListener { _, _ -> caught++ }
        rainView.startThread()
        rainView.post {
            val speed = resources.displayMetrics.density * 4
            rainView.setItems(List(PACKETS) { RedPacketItem(1 + Random.nextInt(2), speed * (1 + Random.nextFloat())) })
            rainView.startAnimation()
            rainView.postDelayed(roundCheck, CHECK_MS)
        }
    }

    private fun endRound() {
        if (caught == 0) return finish()
        val dialog = CommonRedPacketOpenDialog.newInstance(AdSceneHelper.getScene(), StringDecoder.decode(""))
        dialog.setCommonRedPkgListener(object : CommonRedPkgListener {
            override fun onComplete() = finish()
            override fun onCancel() = finish()
            override fun onAdFailed() = finish()
        })
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    override fun onDestroy() {
        rainView.removeCallbacks(roundCheck)
        rainView.stopThread()
        super.onDestroy()
    }

    companion object {
        private const val PACKETS = 30
        private const val CHECK_MS = 1000L
    }
}
