// Stand-in for React Native, whose JS bridge can't load on the JVM.
package com.facebook.react;

import java.util.List;

public abstract class ReactNativeHost {
    protected abstract List<ReactPackage> getPackages();
}
