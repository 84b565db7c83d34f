/*
 * Base dialog fragment whose content comes from a ViewBinding factory supplied by subclasses and
 * inflated in onCreateView. As in the activity base, BindEventBus adds DimenResolver registration
 * and BindStatusBar adds an ImmersionBar init on destroy. show removes any earlier add of this
 * instance, adds it with a commit that tolerates state loss, and records it in
 * ActivityState.showingDialogs. dismiss reports to ActivityState and removes the record again. The
 * background is dimmed to 0.7 once the view exists.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.cloud.step.walk.ActivityState
import com.cloud.step.walk.DimenResolver
import com.cloud.step.walk.ImmersionBar
import com.cloud.step.walk.StringDecoder
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar

@Suppress("LeakingThis")
abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment(){
    open val TAG: String = javaClass.simpleName

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: VB

    abstract fun getViewBinding(): (LayoutInflater, ViewGroup, Boolean) -> VB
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
            // The catch keeps an IllegalArgumentException from ImmersionBar from escaping
            // onDestroy.
            try {
                ImmersionBar.with(this).init()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // A DialogFragment field named by StringDecoder is set to false by reflection, then
            // another named field is set to true. If a name is not found, the error is printed and
            // the show goes on.
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val declaredField = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            declaredField.isAccessible = true
            declaredField.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        // An existing fragment tag wins over the argument, so showing again keeps the first tag.
        val currentTag = this.tag
        if (currentTag != null) {
            ft.add(this, currentTag)
        } else {
            ft.add(this, tag)
        }
        // commitAllowingStateLoss lets the add proceed even after the host has saved its state,
        // though the transaction may then be lost on recreation.
        ft.commitAllowingStateLoss()
    }

    final override fun dismiss() {
        // Runs before the dismiss attempt, so it runs even if dismissal throws. The entry in
        // showingDialogs is removed only when dismissal succeeds.
        ActivityState.onDismissDialog()
        try {
            dismissAllowingStateLoss()
            ActivityState.showingDialogs().remove(this@BaseDialog)
        } catch (e: java.lang.IllegalStateException) {
            val errorMsg = StringDecoder.decode("") + TAG + StringDecoder.decode("")
        }
    }

    /**
     * 重新Show
     * @param manager FragmentManager
     * @param tag String
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing first lets show be called again on the same instance without adding a
            // second copy. Any exception in this sequence is printed and the dialog is not
            // recorded.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            showAllowingStateLoss(manager, tag)
            ActivityState.showingDialogs()[this@BaseDialog] = true
            ActivityState.onShowDialog()
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("UNCHECKED_CAST")
        binding = (getViewBinding() as (LayoutInflater, ViewGroup?, Boolean) -> VB)(inflater, container, false)
        return binding.root
    }

    /**
     * alpha = 0f ->透明 alpha=1f ->不透明
     */
    open fun setBackGroundAlpha(alpha: Float = 0.0f) {
        //dialog背景透明
        dialog?.window?.let {
            val p = it.attributes
            // dimAmount runs from 0 (no dimming) to 1 (fully dark). The attributes must be
            // assigned back for the window to apply them.
            p.dimAmount = alpha
            it.attributes = p
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackGroundAlpha(0.7f)
    }
}
