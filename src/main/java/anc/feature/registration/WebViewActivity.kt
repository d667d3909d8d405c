package anc.feature.registration

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.networkmodule.network.NetworkConfig

/**
 * The in-app web view (action `Actions.WEB_VIEW`). KEY_URL_TYPE 1 opens the activity wish list;
 * any other type opens KEY_DIRECT_URL (renewing a membership, deleting the account). Reaching a
 * confirmation page tells the app through [OnRegistrationConfirmationPageReceiver].
 */
class WebViewActivity : AppCompatActivity() {

    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ConfirmationPageClient()
        val url = when (intent.getIntExtra(KEY_URL_TYPE, 0)) {
            URL_TYPE_WISH_LIST -> NetworkConfig.server.cuiBaseUrl().trimEnd('/') + WISH_LIST_PATH
            else -> intent.getStringExtra(KEY_DIRECT_URL)
        }
        if (url.isNullOrEmpty()) finish() else webView.loadUrl(url, mapOf("Authorization" to NetworkConfig.authToken()))
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    inner class ConfirmationPageClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (url?.contains(CONFIRMATION_PAGE) == true) OnRegistrationConfirmationPageReceiver.send(this@WebViewActivity)
        }
    }

    companion object {
        const val KEY_URL_TYPE = "KEY_URL_TYPE"
        const val KEY_DIRECT_URL = "KEY_DIRECT_URL"
        const val URL_TYPE_WISH_LIST = 1
        const val WISH_LIST_PATH = "/wishlist"
        /** Path part of the page a registration or renewal ends on. */
        const val CONFIRMATION_PAGE = "/confirmation"
    }
}
