package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu face SDK's liveness settings of one type. */
public class LivenessValueModel {
    public List<String> actionList = new ArrayList<String>();
    public int actionRandomNumber;
    public float livenessScore;
}
