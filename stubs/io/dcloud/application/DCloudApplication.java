package io.dcloud.application;

import android.app.Application;

/**
 * Stand-in for the DCloud web-app runtime's application class, a host program that is not rebuilt
 * here: a plain application, so that the app's own application class can start.
 */
public class DCloudApplication extends Application {
}
