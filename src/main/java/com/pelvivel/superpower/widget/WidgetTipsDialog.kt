package com.pelvivel.superpower.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.base.BaseDialog

/** The tip shown after the widget was asked for: one line of text. */
class WidgetTipsDialog : BaseDialog<WidgetTipsDialog.TipBinding>() {

    /** The dialog's one view, built in code. */
    class TipBinding(private val text: TextView) : ViewBinding {
        override fun getRoot(): TextView = text
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup, Boolean) -> TipBinding =
        { inflater: LayoutInflater, _: ViewGroup?, _: Boolean -> TipBinding(TextView(inflater.context)) }

    override fun onStart() {
        super.onStart()
        (view as? TextView)?.text = arguments?.getString(TIP)
    }

    companion object {
        private const val TIP = "tip"

        @JvmStatic
        fun a(tip: String): WidgetTipsDialog = WidgetTipsDialog().apply { arguments = Bundle().apply { putString(TIP, tip) } }
    }
}
