/*
 * Asserts the pay screen's WapPayHandler on Robolectric. setUp builds the handler over a fresh
 * activity with an empty extra, runs a(), and keeps the shadow of its WebViewEx. Each test can
 * then read the last loaded URL and drive the WebView and chrome clients.
 */
package com.pingplusplus.android.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private Activity activity;
    private WapPayHandler handler;
    private ShadowWebView webView;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        handler = new WapPayHandler(activity, new JSONObject());
        handler.a();
        webView = shadowOf(handler.a_4);
    }

    @Test
    public void chargeUrlIsKeptAndLoadedPerChannel() throws Exception {
        // org.json accepts the unquoted keys and single quotes. The qgbc_wap credential is an
        // object holding a url, while the alipay_wap one is a bare string. Both must end up as c_3
        // and as the loaded page.
        handler.a(new JSONObject("{channel: qgbc_wap, credential: {qgbc_wap: {url: 'https://q.test/pay'}}}"));
        assertEquals("qgbc_wap https://q.test/pay https://q.test/pay", handler.h + " " + handler.c_3 + " " + webView.getLastLoadedUrl());
        handler.a(new JSONObject("{channel: alipay_wap, credential: {alipay_wap: 'https://a.test/pay'}}"));
        assertEquals("alipay_wap https://a.test/pay https://a.test/pay", handler.h + " " + handler.c_3 + " " + webView.getLastLoadedUrl());
    }

    @Test
    public void setupClientKeepsHttpAndHandsOnWalletLink() {
        webView.getWebViewClient().shouldOverrideUrlLoading(handler.a_4, "http://a.test/next");
        assertEquals("http://a.test/next", webView.getLastLoadedUrl());
        // No intent was started: the http link stayed in the pay WebView.
        assertNull(shadowOf(activity).getNextStartedActivity());
        webView.getWebViewClient().shouldOverrideUrlLoading(handler.a_4, "alipays://pay?id=1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " alipays://pay?id=1", intent.getAction() + " " + intent.getData());
        // The wallet link left the WebView's page where it was.
        assertEquals("http://a.test/next", webView.getLastLoadedUrl());
    }

    @Test
    public void fileChooserAsksForImage() {
        ValueCallback<Uri[]> callback = uris -> { };
        assertTrue(webView.getWebChromeClient().onShowFileChooser(handler.a_4, callback, null));
        // The callback must be stored in the handler's field l.
        assertSame(callback, handler.l);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent inner = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser wraps a GET_CONTENT intent for openable images and is started for result
        // with request code 2.
        assertEquals(Intent.ACTION_CHOOSER + " Image Chooser 2", started.intent.getAction() + " "
                + started.intent.getStringExtra(Intent.EXTRA_TITLE) + " " + started.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", inner.getAction() + " " + inner.getType());
        assertTrue(inner.hasCategory(Intent.CATEGORY_OPENABLE));
    }

    @Test
    public void windowCloseDestroysAndGoesBack() {
        webView.getWebChromeClient().onCloseWindow(handler.a_4);
        // Closing the window must destroy the WebView and also finish the activity.
        assertTrue(webView.wasDestroyCalled() && activity.isFinishing());
    }
}
