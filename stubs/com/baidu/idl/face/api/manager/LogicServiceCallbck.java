package com.baidu.idl.face.api.manager;

import java.util.Map;

/** Stand-in for the Baidu face SDK's answer to a face check: an error code (0 is success) and a map. */
public interface LogicServiceCallbck {
    void onCallback(int errorCode, Map<String, Object> result);
}
