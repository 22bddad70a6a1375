/*
 * Asserts, on Robolectric and the stubs, how MainActivity starts and how the RCTEvroBexVideo view
 * drives the player. Each test gets a fresh activity. create renders the view from alternating
 * name, value arguments, which the stub's reflective createView applies in order. play returns the
 * stub player inside the view, and its public fields record every call the view made.
 */
package com.evrobex;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private CustomView create(Object... props) throws Exception {
        return (CustomView) activity.createView("RCTEvroBexVideo", props);
    }

    private AliyunVodPlayerView play(Object... props) throws Exception {
        return create(props).mAliyunVodPlayerView;
    }

    @Test
    public void startShowsSplashAndStartsEvrobex() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The stub ReactActivity records getMainComponentName here during onCreate.
        assertEquals("evrobex", activity.startedComponent);
    }

    @Test
    public void registeredManagerInflatesPlayerForActivity() throws Exception {
        CustomView view = create();
        AliyunVodPlayerView player = view.mAliyunVodPlayerView;
        assertSame(activity, view.getContext());
        assertEquals(AliyunVodPlayerView.Theme.Blue, player.theme);
        assertTrue(player.getKeepScreenOn() && player.cacheEnabled && !player.circlePlay);
        // Even with no props, the player gets a cache under external storage with maxDuration 3600
        // and maxSize 300.
        assertEquals(Environment.getExternalStorageDirectory() + "/test_save_cache 3600 300",
                player.cacheDir + " " + player.cacheMaxSeconds + " " + player.cacheMaxMB);
    }

    @Test
    public void vidPlaysWithPropsSetBefore() throws Exception {
        // Props arrive in order, so the auth is built when vidString comes, using the playAuth set
        // at that moment. That is a1; the later a2 never reaches it. The test expects quality LD,
        // and "01" counts as on.
        AliyunVodPlayerView player = play("playAuthString", "a1", "switchMediaAuto", "1", "switchWifiPlay", "01",
                "vidString", "v1", "playAuthString", "a2");
        assertEquals("v1 a1 LD", player.authInfo.vid + " " + player.authInfo.playAuth + " " + player.authInfo.quality);
        assertTrue(player.autoPlay && player.wifiPlay);
    }

    @Test
    public void switchesNullOrWithout1AreOffAndNullVidDoesNothing() throws Exception {
        // In these cases a switch is on only when its string holds a 1: "0" and "2" leave both
        // flags off.
        for (AliyunVodPlayerView player : Arrays.asList(play("switchMediaAuto", "0", "vidString", "v1"),
                play("switchWifiPlay", "2", "vidString", "v1"))) {
            assertFalse(player.autoPlay || player.wifiPlay);
        }
        // A null vid sets no auth, even when a playAuth is given.
        assertNull(play("playAuthString", "a1", "vidString", null).authInfo);
    }

    @Test
    public void stopAndPauseOnlyOnTrue() throws Exception {
        // false and null both leave the player running; only true stops or pauses it.
        AliyunVodPlayerView player = play("videoStop", false, "videoPause", null);
        assertFalse(player.stopped || player.paused);
        player = play("videoStop", true, "videoPause", true);
        assertTrue(player.stopped && player.paused);
    }

    @Test
    public void playerEventsReachJs() throws Exception {
        AliyunVodPlayerView player = play();
        player.position = 42;
        player.performClick();
        player.pressBack();
        player.complete(false, "error");
        // Every event is emitted as messageRNBridgeModule with a map that the stub WritableMap
        // prints in key order. Position 42 becomes the double 42.0, and the error completion adds
        // finish=false.
        assertEquals(Arrays.asList("messageRNBridgeModule {time=42.0, type=start}",
                "messageRNBridgeModule {time=42.0, type=back}",
                "messageRNBridgeModule {finish=false, time=42.0, type=error}"), activity.reactContext.jsEvents);
    }

    @Test
    public void portraitIsSixteenByNineWithStatusBar() throws Exception {
        CustomView view = create();
        // Fullscreen is set first, so the test shows that portrait mode clears it.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view.updatePlayerViewMode();
        ViewGroup.LayoutParams params = view.mAliyunVodPlayerView.getLayoutParams();
        // -1 is MATCH_PARENT. The height assumes a display 320 pixels wide: 320 * 9 / 16 = 180.
        assertEquals(-1 + " " + 320 * 9 / 16, params.width + " " + params.height);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeFillsParent() throws Exception {
        CustomView view = create();
        ViewGroup.LayoutParams params = view.mAliyunVodPlayerView.getLayoutParams();
        // Both sizes are shrunk first, so the assertion proves that updatePlayerViewMode rewrote
        // them.
        params.height = params.width = 10;
        view.updatePlayerViewMode();
        assertEquals("-1 -1", params.width + " " + params.height);
    }

    @Test
    public void titleResumeAndNothingAfterUnmount() throws Exception {
        CustomView view = create();
        AliyunVodPlayerView player = view.mAliyunVodPlayerView;
        view.hideTitle();
        assertFalse(player.titleShown);
        view.showTitle();
        view.pause();
        view.onResume();
        assertTrue(player.titleShown && !player.paused);
        // Unmounting goes through the manager's onDropViewInstance. After that, stop, pause and
        // updatePlayerViewMode must not reach the player, which is destroyed with stopped and
        // paused still false.
        activity.dropView("RCTEvroBexVideo", view);
        view.stop();
        view.pause();
        view.updatePlayerViewMode();
        assertTrue(player.destroyed && !player.stopped && !player.paused);
    }

    @Test
    public void manifestDeclaresAndUsesPermission() throws Exception {
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Manifest here is com.evrobex.Manifest. The first declared permission and the first
        // requested one must both be JPUSH_MESSAGE.
        assertEquals(Manifest.permission.JPUSH_MESSAGE, info.permissions[0].name);
        assertEquals(Manifest.permission.JPUSH_MESSAGE, info.requestedPermissions[0]);
    }
}
