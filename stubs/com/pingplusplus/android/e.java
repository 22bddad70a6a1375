// Stand-in for the Ping++ SDK's pay screen base, a payment service not served here: it loads URLs
// into the pay WebView and never reports a payment as paid.
package com.pingplusplus.android;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public abstract class e {
    public Activity b_3;
    public WebViewEx a_4;
    public String c_3;
    public String h;
    public ValueCallback<Uri[]> l;

    public e(Activity activity, JSONObject extra) {
        b_3 = activity;
        a_4 = new WebViewEx(activity);
    }

    protected abstract void a();

    protected abstract void a(JSONObject res);

    protected void a(String url, String data) {
        a_4.loadUrl(url);
    }
}
