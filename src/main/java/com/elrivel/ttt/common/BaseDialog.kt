package com.elrivel.ttt.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.cloud.step.walk.Logger2
import com.cloud.step.walk.StringDecoder
import com.cloud.step.walk.TriFunction

abstract class BaseDialog<VB : ViewBinding> : AppCompatDialogFragment() {
    abstract val viewBinding: TriFunction<LayoutInflater, ViewGroup?, Boolean, VB>
    open val TAG = javaClass.simpleName
    lateinit var binding: VB
    open fun setBackGroundAlpha(alpha: Float = 0f) {
        //透明
        val window = dialog?.window
        val param: WindowManager.LayoutParams? = window?.attributes
        param?.dimAmount = alpha
        window?.attributes = param
    }

    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMe = DialogFragment::class.java.getDeclaredField(StringDecoder.decode(""))
            shownByMe.isAccessible = true
            shownByMe[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        val oldTag: String? = this.tag
        if (oldTag != null) {
            ft.add(this, oldTag)
        } else {
            ft.add(this, tag)
        }
        ft.commitAllowingStateLoss()
    }

    public final override fun dismiss() {
        try {
            dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Logger2.debug(StringDecoder.decode(""))
            Logger2.error(e, "[${Thread.currentThread().name}][$TAG${StringDecoder.decode("")}${StringDecoder.decode("")}$TAG${StringDecoder.decode("")}")
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = viewBinding.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackGroundAlpha(0.7f)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(this).commitAllowingStateLoss()
            showAllowingStateLoss(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
