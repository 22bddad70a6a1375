// Stand-in for React Native, whose JS bridge can't load on the JVM.
package com.facebook.react.bridge;

public class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
