package com.cloud.step.walk

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

/** A falling red packet of the red-packet rain: its look ([type] 1 or 2), place and fall per frame. */
class RedPacketItem(@JvmField var type: Int, @JvmField var speed: Float) {
    @JvmField var x = 0f
    @JvmField var y = 0f
}

/** What the rain's render thread drives: one frame drawn, or the drawing stopped. */
interface AnimationCallback {
    fun drawFrame()
    fun stopAnimation()
}

/** The thread the rain is drawn on. */
class RenderThread : HandlerThread("RenderThread") {
    fun getThreadLooper(): Looper = looper
}

/** Message 1 or 2 (start) draws the next frame on the render thread, message 3 stops the drawing. */
class RenderHandler(looper: Looper, private val callback: AnimationCallback) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1, 2 -> callback.drawFrame()
            3 -> callback.stopAnimation()
        }
    }
}
