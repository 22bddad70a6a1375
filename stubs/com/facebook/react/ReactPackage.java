// Stand-in for React Native, whose JS bridge can't load on the JVM.
package com.facebook.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import java.util.List;

public interface ReactPackage {
    List<ViewGroupManager<?>> createViewManagers(ThemedReactContext reactContext);
}
