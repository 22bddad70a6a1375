/*
 * Handles the pay page's link clicks. Web links load back into the handler's WebViewEx, and any
 * other scheme goes out as an ACTION_VIEW intent started from the handler's activity b_3.
 */
package com.pingplusplus.android.a;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingplusplus.android.WebViewEx;

class WapPayWebViewClient extends WebViewClient {
    final WapPayHandler handler;
    final WebViewEx webViewEx;

    WapPayWebViewClient(WapPayHandler handler, WebViewEx webViewEx) {
        this.handler = handler;
        this.webViewEx = webViewEx;
    }

    /** http and https pages stay in the pay WebView; other schemes open a wallet app. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webViewEx.loadUrl(url);
        } else {
            handler.b_3.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        // True tells the WebView that the load is handled, so it never follows the link itself,
        // whichever branch ran.
        return true;
    }
}
