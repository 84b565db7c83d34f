package com.pelvivel.superpower.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelvivel.superpower.common.core.base.BaseActivity

/** Shows a web page (the terms, the privacy policy, a rules page) under its title. */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** Opens [url] under [title]; [extra] (a page tag the callers pass) is kept with the request. */
        @JvmStatic
        fun startWebViewActivity(context: Context?, url: String?, title: String?, extra: String?) {
            context ?: return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title).putExtra("extra", extra)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
