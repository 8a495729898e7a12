package com.baidu.idl.face.api.manager;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu face SDK's entry point. The real SDK checks its licence, drives the camera
 * and asks Baidu's online verification server; none of that is rebuilt. No licence can be checked
 * here, so init always refuses it and every face check answers as an uninitialized SDK does.
 */
public class LogicServiceManager {

    /** Code of a licence that is not accepted. */
    public static final int LICENSE_NOT_ACCEPTED = -1;
    /** Code of a face check started without an accepted licence. */
    public static final int NOT_INITIALIZED = -2;

    private static final LogicServiceManager INSTANCE = new LogicServiceManager();

    public static LogicServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseId, String licenseFileName, LogicInitCallback callback) {
        callback.onCallback(LICENSE_NOT_ACCEPTED, "licence " + licenseId + " not accepted: no licence check in this stand-in");
    }

    public void startFaceRecognize(Activity activity, Map<String, Object> params, LogicServiceCallbck callback) {
        Map<String, Object> result = new HashMap<String, Object>();
        callback.onCallback(NOT_INITIALIZED, result);
    }
}
