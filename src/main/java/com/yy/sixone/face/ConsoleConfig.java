/*
 * Turns one JSON object from the console config into fixed face check settings: the constructor
 * reads every key at once, narrowing numbers to float or int, and the getters only hand back what
 * it stored. A missing key, or a value org.json cannot convert, makes the constructor throw
 * JSONException, so no half-filled config is ever built. ConsoleConfigManager builds a new one on
 * each getConfig call.
 */
package com.yy.sixone.face;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The face check settings from the console config: the online plan and quality levels, the
 * image quality thresholds and the liveness type (0 colour, 1 action, 2 silent).
 */
public class ConsoleConfig {

    private final String planId;
    private final String onlineImageQuality;
    private final String onlineLivenessQuality;
    private final float blur;
    private final float illumination;
    private final float maxIllumination;
    private final float leftEyeOcclu;
    private final float rightEyeOcclu;
    private final float noseOcclu;
    private final float mouthOcclu;
    private final float leftCheekOcclu;
    private final float rightCheekOcclu;
    private final float chinOcclu;
    private final int pitch;
    private final int yaw;
    private final int roll;
    private final int faceLiveType;
    /**
     * Final only as a reference: the constructor appends the array's elements in order, and
     * getActions hands out this same list, so any change a caller makes shows in this config.
     */
    private final List<String> actions = new ArrayList<String>();
    private final float liveScore;
    private final int faceActionNum;

    public ConsoleConfig(JSONObject json) throws JSONException {
        planId = json.getString("planId");
        onlineImageQuality = json.getString("onlineImageQuality");
        onlineLivenessQuality = json.getString("onlineLivenessQuality");
        // getDouble reads a double and the cast keeps float precision, about seven significant
        // digits, so 0.123456789 in the JSON is stored as roughly 0.12345679f.
        blur = (float) json.getDouble("blur");
        illumination = (float) json.getDouble("illumination");
        maxIllumination = (float) json.getDouble("maxIllumination");
        leftEyeOcclu = (float) json.getDouble("leftEyeOcclu");
        rightEyeOcclu = (float) json.getDouble("rightEyeOcclu");
        noseOcclu = (float) json.getDouble("noseOcclu");
        mouthOcclu = (float) json.getDouble("mouthOcclu");
        leftCheekOcclu = (float) json.getDouble("leftCheekOcclu");
        rightCheekOcclu = (float) json.getDouble("rightCheekOcclu");
        chinOcclu = (float) json.getDouble("chinOcclu");
        // getInt truncates a fractional value toward zero, so a pitch of 15.7 in the JSON is kept
        // as 15.
        pitch = json.getInt("pitch");
        yaw = json.getInt("yaw");
        roll = json.getInt("roll");
        faceLiveType = json.getInt("faceLiveType");
        // getJSONArray throws when actions is missing or not an array; an empty array is accepted
        // and leaves the list empty.
        JSONArray actionArray = json.getJSONArray("actions");
        for (int i = 0; i < actionArray.length(); i++) {
            actions.add(actionArray.getString(i));
        }
        liveScore = (float) json.getDouble("liveScore");
        faceActionNum = json.getInt("faceActionNum");
    }

    public String getPlanId() { return planId; }
    public String getOnlineImageQuality() { return onlineImageQuality; }
    public String getOnlineLivenessQuality() { return onlineLivenessQuality; }
    public float getBlur() { return blur; }
    public float getIllumination() { return illumination; }
    public float getMaxIllumination() { return maxIllumination; }
    public float getLeftEyeOcclu() { return leftEyeOcclu; }
    public float getRightEyeOcclu() { return rightEyeOcclu; }
    public float getNoseOcclu() { return noseOcclu; }
    public float getMouthOcclu() { return mouthOcclu; }
    public float getLeftCheekOcclu() { return leftCheekOcclu; }
    public float getRightCheekOcclu() { return rightCheekOcclu; }
    public float getChinOcclu() { return chinOcclu; }
    public int getPitch() { return pitch; }
    public int getYaw() { return yaw; }
    public int getRoll() { return roll; }
    public int getFaceLiveType() { return faceLiveType; }
    public List<String> getActions() { return actions; }
    public float getLiveScore() { return liveScore; }
    public int getFaceActionNum() { return faceActionNum; }
}
