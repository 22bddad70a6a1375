// Stand-in for the Ping++ SDK's pay WebView, a payment service not served here.
package com.pingplusplus.android;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewEx extends WebView {
    public WebViewEx(Context context) {
        super(context);
    }

    public class a extends WebChromeClient {
    }
}
