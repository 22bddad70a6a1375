/*
 * Wraps an inflated video player view in a RelativeLayout so it can be used as a React Native
 * native view. The view manager's props are stored in fields, and setting the video id builds an
 * auth object from the stored id and playback credential and hands it to the player. The player's
 * click, back and completion callbacks are turned into maps and emitted to JavaScript through the
 * device event emitter under one event name. Lifecycle methods forward to the player, and
 * onDestroy releases it and clears the reference.
 */
package com.evrobex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;

public class CustomView extends RelativeLayout {
    private TextView textView;
    LayoutInflater mInflater;
    ThemedReactContext _reactContext;
    AliyunVodPlayerView mAliyunVodPlayerView;
    private String vidString;
    private String accessKeyId; //STS临时账号的AccessKeyId
    private String accessKeySecret;
    private String securityToken;
    private String playAuthString; //播放的凭证
    private String switchWifiDown;
    private String switchWifiPlay; //流量播放
    private String switchMediaAuto; //自动播放
    /**
     * The hosting Activity, whose window flags and screen width updatePlayerViewMode uses.
     */
    private Activity context;

    public CustomView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        init(context);
    }

    public CustomView(Context context, ThemedReactContext _reactContext) {
        super(context);
        // The field is assigned before init runs because the listeners created in init copy
        // _reactContext when they are built.
        this._reactContext = _reactContext;

        mInflater = LayoutInflater.from(context);
        init(context);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        init(context);
    }


    private void init(Context context) {
        // The cast requires the constructor's context to be an Activity, and CustomViewManager
        // passes the current activity. Inflating with this as root attaches the layout, so the
        // findViewById on the next line finds the player inside it.
        this.context = (Activity) context;
        //初始化播放器
        mAliyunVodPlayerView = LayoutInflater.from(context).inflate(R.layout.customview_layout, this).findViewById(R.id.video_view);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        //保持屏幕敞亮
        mAliyunVodPlayerView.setKeepScreenOn(true);

        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // The cache keeps at most 60 * 60 = 3600 seconds (one hour) or 300 MB of video, in a fixed
        // folder under the external storage root.
        mAliyunVodPlayerView.setPlayingCache(true, savePath, 60 * 60/*时长, s */, 300 /*大小，MB*/);

        mAliyunVodPlayerView.setCirclePlay(false);

        mAliyunVodPlayerView.setOnAliyunClickListener(new AliyunVodPlayerView.OnAliyunClickListener() {
            // The field is copied once here, so a context assigned after init is never seen by
            // this listener.
            final ThemedReactContext myInitreactContext = _reactContext;
            @Override
            public void onClick(long time) {
                WritableMap map = Arguments.createMap();
                // WritableMap has no long setter, so the millisecond value is sent as a double,
                // which JS reads as a normal number.
                map.putDouble("time", time);
                map.putString("type", "start");
                // All three callbacks emit on "messageRNBridgeModule", so JS tells them apart by
                // the "type" key: "start", "back", or the completion message.
                myInitreactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("messageRNBridgeModule", map);
            }

            @Override
            public void onBack(long time) {
                WritableMap map = Arguments.createMap();
                map.putDouble("time", time);
                map.putString("type", "back");
                myInitreactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("messageRNBridgeModule", map);
            }
        });

        mAliyunVodPlayerView.setOnAliyunCompleteListener(new AliyunVodPlayerView.OnAliyunCompleteListener() {
            final ThemedReactContext myInitreactContext = _reactContext;
            @Override
            public void onComplete(boolean success, String msg, long time) {
                WritableMap map = Arguments.createMap();
                map.putBoolean("finish", success);
                // For completion, the "type" key carries the player's own message rather than a
                // fixed word, and "finish" holds the success flag.
                map.putString("type", msg);
                map.putDouble("time", time);
                myInitreactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("messageRNBridgeModule", map);
            }
        });

    }


    /**
     * Builds the auth from the stored vid and playAuthString at fixed quality "LD" and reads the
     * switch fields as they stand when called. setAutoPlay runs before setAuthInfo.
     */
    private void setPlaySource(AliyunVodPlayerView mAliyunVodPlayerView) {
        AliyunPlayAuth.AliyunPlayAuthBuilder builder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        builder.setVid(this.vidString);
        builder.setPlayAuth(this.playAuthString);
        builder.setQuality("LD");
        AliyunPlayAuth mPlayAuth = builder.build();

        // Any string containing "1", such as "1", "10" or "on1", enables auto-play. Null or "0"
        // only skips the call and never turns auto-play off.
        if (this.switchMediaAuto != null && this.switchMediaAuto.contains("1")) {
            mAliyunVodPlayerView.setAutoPlay(true);
        }

        // For example, switchWifiPlay "1" passes true to setAuthInfo, while null or "0" passes
        // false.
        if (this.switchWifiPlay != null && this.switchWifiPlay.contains("1")) {
            mAliyunVodPlayerView.setAuthInfo(mPlayAuth, true);
        } else {
            mAliyunVodPlayerView.setAuthInfo(mPlayAuth, false);
        }
    }

    /**
     * Only this setter applies a source, so playAuthString and the switch fields must already hold
     * their values. Changing them later has no effect until vidString is set again. A null
     * vidString keeps the current source.
     */
    public void setVidString(String vidString, Context context) {
        if (vidString != null) {
            this.vidString = vidString;
            setPlaySource(mAliyunVodPlayerView);
        }
    }

    public void setSwitchWifiDown(@Nullable String switchWifiDown) {
        this.switchWifiDown = switchWifiDown;
    }

    public void setSwitchWifiPlay(@Nullable String switchWifiPlay) {
        this.switchWifiPlay = switchWifiPlay;
    }

    public void setSwitchMediaAuto(@Nullable String switchMediaAuto) {
        this.switchMediaAuto = switchMediaAuto;
    }

    public void setPlayAuthString(@Nullable String playAuthString) {
        this.playAuthString = playAuthString;
    }


    /**
     * Returns true whatever the input. Only a non-null true stops playback; false and null do
     * nothing.
     */
    public Boolean setVideoStop(@Nullable Boolean videoStop) {
        if (videoStop != null && videoStop) {
            stop();//释放资源
        }

        return true;
    }

    public Boolean setVideoPause(@Nullable Boolean videoPause) {
        if (videoPause != null && videoPause) {
            pause();
        }

        return true;
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Resizes the player for the current orientation by changing its existing layout params object
     * in place.
     */
    public void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //显示状态栏
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // This keeps a 16:9 box at full width; for example, a width of 1080 gives 1080 * 9
                // / 16 = 607.5, which the int cast truncates to 607.
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(context) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    public void hideTitle(){
        mAliyunVodPlayerView.hideTitle();
    }

    public void showTitle(){
        mAliyunVodPlayerView.showTitle();
    }

    public void stop() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    public void pause() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.pause();
        }
    }


    public void onResume() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    /**
     * Clearing the reference makes stop, pause, onResume and updatePlayerViewMode do nothing
     * afterwards, because each of them checks for null. CustomViewManager calls this when the view
     * is dropped.
     */
    public void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
    }

}
