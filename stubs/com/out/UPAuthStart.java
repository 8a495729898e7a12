package com.out;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Stand-in for UnionPay's authorization (sign-in) SDK, which is not rebuilt: it asks for
 * authorization with an Intent and reads the JSON answer that comes back under "result".
 */
public class UPAuthStart {

    public static final String ACTION_AUTHORIZE = "com.out.action.UP_AUTHORIZE";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_SCOPE = "scope";
    public static final String EXTRA_RESULT = "result";
    public static final int REQUEST_CODE = 0x5550;

    public static void LaunchUPActivity(Activity activity, String appId, String scope) {
        Intent intent = new Intent(ACTION_AUTHORIZE);
        intent.putExtra(EXTRA_APP_ID, appId);
        intent.putExtra(EXTRA_SCOPE, scope);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The answer as a map, such as status_code with authcode, or null when no answer came. */
    public static HashMap<String, String> UPAuthActivityResult(Intent data) {
        String answer = data == null ? null : data.getStringExtra(EXTRA_RESULT);
        if (answer == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(answer);
            HashMap<String, String> map = new HashMap<String, String>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
