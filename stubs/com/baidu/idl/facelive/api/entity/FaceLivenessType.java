package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face SDK's liveness types. */
public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
