/*
 * Full-screen page viewer that inflates its binding, wires the back control to finish and loads
 * the "URL" extra into the WebView.
 */
package com.elviren.utility

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import com.elviren.base.BaseActivity
import com.elviren.databinding.ActivityWebviewBinding

/** Shows the page whose address comes in the extra "URL"; back closes it. */
class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // The client calls gone() on pB1 each time a page finishes loading.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pB1.gone()
            }
        }
        // A missing extra falls back to an empty string instead of null.
        binding.webView.loadUrl(intent.getStringExtra("URL") ?: "")
    }
}
