// Stand-in for React Native, whose JS bridge can't load on the JVM: a map sorted by key.
package com.facebook.react.bridge;

import java.util.TreeMap;

/**
 * React Native's WritableMap is an interface, but here it is a TreeMap, and AppTest's expected
 * strings rely on its sorted toString.
 */
public class WritableMap extends TreeMap<String, Object> {
    public void putDouble(String key, double value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
