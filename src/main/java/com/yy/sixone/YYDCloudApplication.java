/*
 * Application subclass that runs DCloudApplication's startup, then logs a line about push SDK
 * initialization.
 */
package com.yy.sixone;

import android.util.Log;

import io.dcloud.application.DCloudApplication;

public class YYDCloudApplication extends DCloudApplication {

  private static final String TAG = "app";

  @Override
  public void onCreate() {
    super.onCreate();
    Log.d(TAG, "initializing Push sdk...");
  }
}
