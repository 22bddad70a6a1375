// Stand-in for the Aliyun VOD player, a renderer not served on Maven Central: it plays nothing and
// keeps what it is told; performClick, pressBack and complete fire its listeners.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunPlayAuth;

/**
 * Records each setting in a public field and advances no playback, so the click, back and complete
 * callbacks always receive whatever the public position field holds, which is 0 unless a caller
 * assigns it.
 */
public class AliyunVodPlayerView extends RelativeLayout {
    public enum Theme { Blue }

    public interface OnAliyunClickListener {
        void onClick(long time);

        void onBack(long time);
    }

    public interface OnAliyunCompleteListener {
        void onComplete(boolean success, String msg, long time);
    }

    public Theme theme;
    public boolean cacheEnabled;
    public String cacheDir;
    public int cacheMaxSeconds;
    public long cacheMaxMB;
    public boolean circlePlay;
    public boolean autoPlay;
    public AliyunPlayAuth authInfo;
    public boolean wifiPlay;
    public boolean titleShown = true;
    public boolean paused;
    public boolean stopped;
    public boolean destroyed;
    public long position;
    private OnAliyunClickListener clickListener;
    private OnAliyunCompleteListener completeListener;

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        cacheEnabled = enable;
        cacheDir = saveDir;
        cacheMaxSeconds = maxDuration;
        cacheMaxMB = maxSize;
    }

    public void setCirclePlay(boolean circlePlay) {
        this.circlePlay = circlePlay;
    }

    public void setOnAliyunClickListener(OnAliyunClickListener listener) {
        clickListener = listener;
    }

    public void setOnAliyunCompleteListener(OnAliyunCompleteListener listener) {
        completeListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAuthInfo(AliyunPlayAuth auth, boolean wifiPlay) {
        authInfo = auth;
        this.wifiPlay = wifiPlay;
    }

    public void hideTitle() {
        titleShown = false;
    }

    public void showTitle() {
        titleShown = true;
    }

    public void pause() {
        paused = true;
    }

    public void onStop() {
        stopped = true;
    }

    public void onResume() {
        paused = false;
        stopped = false;
    }

    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public boolean performClick() {
        clickListener.onClick(position);
        return super.performClick();
    }

    public void pressBack() {
        clickListener.onBack(position);
    }

    public void complete(boolean success, String msg) {
        completeListener.onComplete(success, msg, position);
    }
}
