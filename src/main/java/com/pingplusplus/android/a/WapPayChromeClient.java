/*
 * Handles the web view's chrome events. Closing the window destroys it and calls onBackPressed on
 * the handler's b_3, and file-chooser requests go to the handler's image picker.
 */
package com.pingplusplus.android.a;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pingplusplus.android.WebViewEx;

class WapPayChromeClient  extends WebViewEx.a {
    final WapPayHandler handler;

    WapPayChromeClient(WapPayHandler handler, WebViewEx webViewEx) {
        // The qualified super call supplies webViewEx as the enclosing instance that the inner
        // superclass needs.
        webViewEx.super();
        this.handler = handler;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        window.destroy();
        handler.b_3.onBackPressed();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        handler.openFileChooser(filePathCallback);
        // Returning true tells the WebView that the callback will be answered.
        return true;
    }
}
