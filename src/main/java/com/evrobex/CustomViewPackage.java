/*
 * Gives React Native one new CustomViewManager on each call, and the activity then files that
 * manager under the name it reports.
 */
package com.evrobex;

import com.facebook.react.ReactPackage;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import java.util.Arrays;
import java.util.List;

/** Registers the RCTEvroBexVideo view manager with React Native. */
public class CustomViewPackage implements ReactPackage {
    @Override
    public List<ViewGroupManager<?>> createViewManagers(ThemedReactContext reactContext) {
        return Arrays.<ViewGroupManager<?>>asList(new CustomViewManager());
    }
}
