/*
 * Prints the app's start on Robolectric rather than asserting it. After MainActivity is set up and
 * the splash dialog is checked, it renders RCTEvroBexVideo with props taken from JVM system
 * properties and prints what the stub player was told. It then fires a click, a back press and a
 * completion, and prints each event that reached the JS side.
 */
package com.evrobex;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The app's start (README): Android's part, then the JS side's and the player's. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println("splash showing " + ShadowDialog.getLatestDialog().isShowing());

        List<Object> props = new ArrayList<>();
        // Only properties set with -D are passed, as name, value pairs. The video* ones become
        // Booleans through Boolean.valueOf, so "true" in any case gives true and any other text
        // gives false.
        for (String name : new String[] {"switchWifiDown", "playAuthString", "switchMediaAuto", "switchWifiPlay",
                "videoPause", "videoStop", "vidString"}) {
            String value = System.getProperty(name);
            if (value != null) {
                props.add(name);
                props.add(name.startsWith("video") ? Boolean.valueOf(value) : value);
            }
        }
        AliyunVodPlayerView player = ((CustomView) activity.createView("RCTEvroBexVideo", props.toArray())).mAliyunVodPlayerView;
        System.out.println("player: " + player.theme + ", screen on " + player.getKeepScreenOn() + ", cache " + player.cacheDir
                + " " + player.cacheMaxSeconds + " s " + player.cacheMaxMB + " MB, loop " + player.circlePlay);
        System.out.println("auth " + (player.authInfo == null ? null : player.authInfo.vid + " " + player.authInfo.playAuth
                + " " + player.authInfo.quality) + ", wifi " + player.wifiPlay + ", auto play " + player.autoPlay
                + ", paused " + player.paused + ", stopped " + player.stopped);

        // Each event fired below reports this position, 1500, as its time.
        player.position = 1500;
        player.performClick();
        player.pressBack();
        player.complete(true, "completed");
        activity.reactContext.jsEvents.forEach(event -> System.out.println("to JS: " + event));
    }
}
