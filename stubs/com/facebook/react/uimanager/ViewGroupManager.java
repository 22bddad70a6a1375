// Stand-in for React Native, whose JS bridge can't load on the JVM.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;

public abstract class ViewGroupManager<T extends ViewGroup> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Props are name, value pairs, set in order through their @ReactProp setters. */
    public T createView(ThemedReactContext reactContext, Object... props) throws Exception {
        T view = createViewInstance(reactContext);
        for (int i = 0; i < props.length; i += 2) {
            for (Method setter : getClass().getMethods()) {
                ReactProp prop = setter.getAnnotation(ReactProp.class);
                if (prop != null && prop.name().equals(props[i])) {
                    setter.invoke(this, view, props[i + 1]);
                }
            }
        }
        return view;
    }

    public void onDropViewInstance(T view) {
    }
}
