package io.dcloud;

import android.app.Activity;

/**
 * Stand-in for the DCloud web-app runtime's launcher activity, a host program that is not rebuilt
 * here: a plain activity, so that the app's launcher can start.
 */
public class PandoraEntry extends Activity {
}
