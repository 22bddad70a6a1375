/*
 * Extends the base handler: it installs its own web-view and chrome clients, opens an image picker
 * for file inputs, and takes a URL or string out of a response's credential according to its
 * channel before passing it on.
 */
package com.pingplusplus.android.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public class WapPayHandler  extends com.pingplusplus.android.e {
    boolean o = true;

    public WapPayHandler(Activity activity, JSONObject extra) {
        super(activity, extra);
    }

    void openFileChooser(ValueCallback<Uri[]> filePathCallback) {
        // The callback is stored in l before launching. A GET_CONTENT image request is then
        // wrapped in a system chooser started with request code 2.
        this.l = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        this.b_3.startActivityForResult(chooserIntent, 2);
    }

    @Override
    protected void a() {
        a_4.setWebViewClient(new WapPayWebViewClient(this, a_4));
        a_4.setWebChromeClient(new WapPayChromeClient(this, a_4));
    }

    @Override
    protected void a(JSONObject res) {
        h = res.optString("channel");
        String charge = null;

        JSONObject credential = res.optJSONObject("credential");
        // For any channel except "qgbc_wap", the entry under the channel name is used as a string.
        // For "qgbc_wap" it is an object, and its "url" field is used instead.
        if (!"qgbc_wap".equals(h)) {
            charge = credential.optString(h);
        } else {
            charge = credential.optJSONObject(h).optString("url");
        }
        c_3 = charge;
        a(charge, null);
    }
}
