package com.cloud.step.walk

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/** The feedback form of the Me and settings pages: a text box and a send button that closes it. */
class FeedbackDialog(context: Context?) : Dialog(context!!) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        form.addView(EditText(context).apply { minLines = 3 })
        form.addView(Button(context).apply {
            text = context.getString(android.R.string.ok)
            setOnClickListener { dismiss() }
        })
        setContentView(form)
    }
}
