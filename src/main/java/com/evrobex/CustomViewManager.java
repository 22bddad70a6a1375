/*
 * Exposes CustomView to React Native as RCTEvroBexVideo, creating each view with the current
 * activity and destroying its player when React drops the view. Each ReactProp setter passes one
 * JS prop to the matching CustomView setter.
 */
package com.evrobex;

import android.support.annotation.Nullable;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public class CustomViewManager extends ViewGroupManager<CustomView> {
    public static final String REACT_CLASS = "RCTEvroBexVideo";
    /**
     * Holds the context from the most recent createViewInstance and is shared by every view this
     * manager creates; setVidString reads its current activity.
     */
    ThemedReactContext context;
    @Override
    public String getName() {
        // This name will be used to access the ViewManager in JS.
        return REACT_CLASS;
    }

    @Override
    protected CustomView createViewInstance(ThemedReactContext reactContext) {
        context = reactContext;

        // The current activity is the view's Context because CustomView casts it to Activity. The
        // react context is passed too, so player events can reach JS.
        return new CustomView(reactContext.getCurrentActivity(), reactContext);
    }

    @Override
    public void onDropViewInstance(CustomView customView) {
        customView.onDestroy();
    }

    @ReactProp(name = "switchWifiDown")
    public void setSwitchWifiDown(CustomView customView, @Nullable String switchWifiDown) {
        customView.setSwitchWifiDown(switchWifiDown);
    }

        @ReactProp(name = "switchWifiPlay")
        public void setSwitchWifiPlay(CustomView customView, @Nullable String switchWifiPlay) {
            customView.setSwitchWifiPlay(switchWifiPlay);
        }

        @ReactProp(name = "switchMediaAuto")
        public void setSwitchMediaAuto(CustomView customView, @Nullable String switchMediaAuto) {
            customView.setSwitchMediaAuto(switchMediaAuto);
        }

        @ReactProp(name = "videoStop")
        public void setVideoStop(CustomView customView, @Nullable Boolean videoStop) {
            customView.setVideoStop(videoStop);
        }

        @ReactProp(name = "videoPause")
        public void setVideoPause(CustomView customView, @Nullable Boolean videoPause) {
            customView.setVideoPause(videoPause);
        }


        @ReactProp(name = "playAuthString")
            public void setPlayAuthString(CustomView customView, @Nullable String playAuthString) {
          customView.setPlayAuthString(playAuthString);
        }

        @ReactProp(name = "vidString")
        public void setVidString(CustomView customView, @Nullable String vidString) {
            // Setting vidString loads the source, so this uses whatever playAuthString and switch
            // values were applied before it.
            customView.setVidString(vidString, context.getCurrentActivity());
        }


}
