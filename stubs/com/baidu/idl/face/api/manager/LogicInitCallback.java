package com.baidu.idl.face.api.manager;

/** Stand-in for the Baidu face SDK's answer to init: an error code (0 is success) and a message. */
public interface LogicInitCallback {
    void onCallback(int errorCode, String message);
}
