// Stand-in for React Native, whose JS bridge can't load on the JVM: it gathers the view managers,
// "starts" the main component and lets the JS side be played through createView.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

import java.util.HashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {
    private final Map<String, ViewGroupManager<?>> viewManagers = new HashMap<>();
    public ThemedReactContext reactContext;
    public String startedComponent;

    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reactContext = new ThemedReactContext(this);
        for (ReactPackage reactPackage : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
            for (ViewGroupManager<?> manager : reactPackage.createViewManagers(reactContext)) {
                viewManagers.put(manager.getName(), manager);
            }
        }
        startedComponent = getMainComponentName();
        System.out.println("React Native starts component " + startedComponent);
    }

    /** What JS does to render a native view. */
    public View createView(String name, Object... props) throws Exception {
        View view = viewManagers.get(name).createView(reactContext, props);
        addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    /** What JS does to unmount a view. */
    @SuppressWarnings("unchecked")
    public void dropView(String name, View view) {
        ((ViewGroupManager<ViewGroup>) viewManagers.get(name)).onDropViewInstance((ViewGroup) view);
    }
}
