/*
 * Prints a pay screen run on Robolectric rather than asserting it. A WapPayHandler gets the charge
 * JSON from the file named by -Dcharge. Each comma-separated link in -Dlinks is then fed to its
 * WebView client. Finally the file chooser and the window close are triggered, and each outcome is
 * printed.
 */
package com.pingplusplus.android.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Files;
import java.nio.file.Path;

/** The pay screen's start (README): the SDK's part, then the WebView's. */
@RunWith(RobolectricTestRunner.class)
public class PayStart {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WapPayHandler handler = new WapPayHandler(activity, new JSONObject());
        // a() runs before the charge and before any client is read, as in PayTest's setUp.
        handler.a();
        handler.a(new JSONObject(Files.readString(Path.of(System.getProperty("charge")))));
        ShadowWebView webView = shadowOf(handler.a_4);
        System.out.println("channel " + handler.h + ", pay WebView loaded " + webView.getLastLoadedUrl());

        for (String link : System.getProperty("links").split(",")) {
            webView.getWebViewClient().shouldOverrideUrlLoading(handler.a_4, link);
            // getNextStartedActivity gives null when nothing was started, which means the WebView
            // kept the link. It also consumes the intent, so each link sees only its own.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            System.out.println(link + ": " + (intent == null ? "pay WebView loaded " + webView.getLastLoadedUrl()
                    : "handed on as " + intent.getAction() + " " + intent.getData()));
        }

        webView.getWebChromeClient().onShowFileChooser(handler.a_4, uris -> { }, null);
        IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Intent inner = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("started " + chooser.intent.getAction() + " over " + inner.getAction() + " "
                + inner.getType() + ", request code " + chooser.requestCode);

        webView.getWebChromeClient().onCloseWindow(handler.a_4);
        System.out.println("window closed: back pressed " + activity.isFinishing());
    }
}
