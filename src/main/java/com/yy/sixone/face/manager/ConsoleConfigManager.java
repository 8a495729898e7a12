/*
 * Gives one shared manager that, on each getConfig call, reads console_config.json whole from the
 * app's assets and parses it into a new ConsoleConfig, so every call pays for the read and the
 * parse. Each getInstance call swaps in the caller's application context, which outlives any
 * activity passed in.
 */
package com.yy.sixone.face.manager;

import android.content.Context;

import com.yy.sixone.face.ConsoleConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the face check settings from the console config that ships in the app's assets, anew on
 * every call.
 */
public class ConsoleConfigManager {

    private static final String FILE_NAME = "console_config.json";
    private static ConsoleConfigManager instance;

    private Context context;

    public static synchronized ConsoleConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsoleConfigManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public ConsoleConfig getConfig() {
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Bytes are gathered first and decoded once at the end, so a multi-byte UTF-8
            // character split across two reads still decodes right; read gives the count filled,
            // which may be under 4096, and -1 at the end.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new ConsoleConfig(new JSONObject(out.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            // A missing asset, a read error or bad JSON, including a missing key caught in
            // ConsoleConfig, all end here as one unchecked exception carrying the cause.
            throw new IllegalStateException("cannot read " + FILE_NAME, e);
        }
    }
}
