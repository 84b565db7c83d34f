/*
 * Base activity whose subclasses opt into features through annotations. With BindEventBus, the
 * activity registers with DimenResolver in onCreate and unregisters in onDestroy. With
 * BindStatusBar, an ImmersionBar init runs in onDestroy. It also keeps resources at the default
 * font scale and can add FLAG_SECURE to the window. It drives an overlay-permission flow whose
 * result comes back through onActivityResult under REQUEST_CODE.
 */
package com.pelvivel.superpower.common.core.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.OverlayPermissionHandler
import com.cloud.step.walk.PermissionUtils2
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

open class BaseActivity: AppCompatActivity() {
    open val TAG = javaClass.simpleName
    /**
     * Shared by requestSystemAlertWindow and onActivityResult; the two must match for the result
     * to reach OverlayPermissionHandler.
     */
    val REQUEST_CODE = 100111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)){
            DimenResolver.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)){
            DimenResolver.unregister(this)
        }
        if (javaClass.isAnnotationPresent(BindStatusBar::class.java)) {
            ImmersionBar.with(this).init()
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // When the user's font scale is not 1, the configuration is reset to defaults. For
        // example, a system scale of 1.3 still renders text at 1.0.
        if (resources.configuration.fontScale != 1f) {
            val config = Configuration()
            config.setToDefaults()
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    fun disableScreenshots(){
        // FLAG_SECURE is added only when both StringDecoder comparisons are equal.
        if (StringDecoder.decode("") == StringDecoder.decode("") &&
            StringDecoder.decode("") == StringDecoder.decode("")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    val statusBarHeight: Int
        get() {
            return ImmersionBar.getStatusBarHeight(this)
        }
    override fun onResume() {
        super.onResume()
    }
    /**
     * If drawing overlays is not yet allowed, the system request is made and handling waits for
     * onActivityResult; otherwise OverlayPermissionHandler runs at once.
     */
    fun requestSystemAlertWindow(){
        if (!PermissionUtils2.canDrawOverlays(this)) {
            PermissionUtils2.requestDrawOverlays(this, REQUEST_CODE)
        } else {
            OverlayPermissionHandler.handle(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying REQUEST_CODE reach the handler, and it runs whatever the
        // resultCode is.
        if (REQUEST_CODE == requestCode) {
            OverlayPermissionHandler.handle(this)
        }
    }
}
