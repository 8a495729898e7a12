/*
 * Entry activity that runs PandoraEntry's startup, then enables WebView remote debugging only for
 * debug builds on KitKat or newer, where that API exists.
 */
package com.yy.sixone;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import io.dcloud.PandoraEntry;

public class YYPandoraEntry extends PandoraEntry {
  private static final String TAG = "YYPandoraEntry";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (BuildConfig.DEBUG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
  }
}
