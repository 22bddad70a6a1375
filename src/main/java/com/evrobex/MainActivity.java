package com.evrobex;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must match the component name registered from JavaScript.
        return "evrobex";
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate, so the splash is up before React setup starts.
    SplashScreen.show(this);
    super.onCreate(savedInstanceState);
  }
}
