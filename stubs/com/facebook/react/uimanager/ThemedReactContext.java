// Stand-in for React Native, whose JS bridge can't load on the JVM.
package com.facebook.react.uimanager;

import android.app.Activity;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.ArrayList;
import java.util.List;

public class ThemedReactContext extends ContextWrapper {
    public final List<String> jsEvents = new ArrayList<>();

    public ThemedReactContext(Activity activity) {
        super(activity);
    }

    public Activity getCurrentActivity() {
        return (Activity) getBaseContext();
    }

    public <T> T getJSModule(Class<T> jsModule) {
        // Unlike React Native, no JS receives the event: emit only appends "name data" to
        // jsEvents.
        RCTDeviceEventEmitter emitter = (name, data) -> jsEvents.add(name + " " + data);
        return jsModule.cast(emitter);
    }
}
