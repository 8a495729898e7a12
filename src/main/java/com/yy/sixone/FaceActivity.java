/*
 * Runs a face-recognition check for a person whose name, ID number and access token arrive as
 * intent extras, and returns the outcome to the caller. onCreate loads the console config and
 * initializes the recognition SDK with the licence. A button click checks permissions and then
 * calls startFaceReg. startFaceReg first pushes quality and liveness settings into
 * FaceLiveManager, then starts recognition with the config's plan ID and online thresholds. The
 * SDK callback is moved to the UI thread, where the outcome is packed into an intent under result
 * code 100 and the activity finishes.
 */
package com.yy.sixone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.idl.face.api.manager.LogicInitCallback;
import com.baidu.idl.face.api.manager.LogicServiceCallbck;
import com.baidu.idl.face.api.manager.LogicServiceManager;
import com.baidu.idl.facelive.api.FaceLiveManager;
import com.baidu.idl.facelive.api.entity.FaceLiveConfig;
import com.baidu.idl.facelive.api.entity.FaceLivenessType;
import com.baidu.idl.facelive.api.entity.LivenessValueModel;
import com.yy.sixone.face.Config;
import com.yy.sixone.face.ConsoleConfig;
import com.yy.sixone.face.manager.ConsoleConfigManager;

import java.util.HashMap;
import java.util.Map;

public class FaceActivity extends AppCompatActivity {

    private static final String TAG = "FaceActivity";

    /**
     * Set in onCreate and replaced in setFaceQualityConfig; startFaceReg reads the plan ID and
     * online thresholds from it only after that reload.
     */
    private ConsoleConfig consoleConfig;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);

        // setFaceQualityConfig loads the config again before each recognition run, so a run uses
        // the values current at click time.
        consoleConfig = ConsoleConfigManager.getInstance(getApplicationContext()).getConfig();
        //百度人脸识别SDK初始化
        LogicServiceManager.getInstance().init(this, Config.licenseID, Config.licenseFileName, new LogicInitCallback() {
            @Override
            public void onCallback(int errorCode, String message) {
                Log.d("init callback", "resultCode:" + errorCode + ",resultMsg:" + message);
            }
        });

        //人脸识别Button点击事件
        Button face_button = findViewById(R.id.but_start_gather);
        face_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without extras the click does nothing, and no result is set.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    String name = getIntent().getExtras().getString("name");
                    String idn = getIntent().getExtras().getString("idn");
                    String token = getIntent().getExtras().getString("token");
                    // If any permission is missing, getPermission starts the request and returns
                    // false, so this click starts nothing. The user has to tap again once the
                    // permissions are granted, because nothing in this class restarts the flow.
                    if (getPermission(FaceActivity.this)) {
                        startFaceReg(idn, name, token);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //人脸识别监测接口
    public void startFaceReg(String citizenId, String realName, String token) {
        // This must come before startFaceRecognize so that FaceLiveManager already holds the
        // quality and liveness settings when recognition begins.
        setFaceQualityConfig();
        //接口调用
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("access_token", token);
        params.put("plan_id", consoleConfig.getPlanId());
        params.put("verify_type", 0);
        params.put("name", realName); //身份证姓名
        params.put("id_card_number", citizenId); //身份证号码
        params.put("quality_control", consoleConfig.getOnlineImageQuality()); //图像质量
        params.put("liveness_control", consoleConfig.getOnlineLivenessQuality()); //活体等级

        LogicServiceManager.getInstance().startFaceRecognize(FaceActivity.this, params, new LogicServiceCallbck() {
            @Override
            public void onCallback(final int errorCode, final Map<String, Object> result) {
                // The callback body is posted with runOnUiThread so that setResult and finish run
                // on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("face callback", "resultCode:" + errorCode + ",resultMsg:" + result);
                        Intent data = new Intent();
                        // resultMsg is added only when the result map has a non-null "data" entry,
                        // so callers must handle it being absent.
                        if (result.containsKey("data") && result.get("data") != null) {
                            data.putExtra("resultMsg", result.get("data").toString());
                        }
                        // The code is sent as a string: errorCode 0 becomes "0" with success true,
                        // and any other code, such as 5, becomes "5" with success false.
                        data.putExtra("resultCode", Integer.toString(errorCode));
                        if (errorCode == 0) {
                            data.putExtra("success", true);
                        } else {
                            data.putExtra("success", false);
                        }
                        // The result code is 100 whatever the outcome, so callers tell success
                        // from failure only by the success extra.
                        setResult(100, data);
                        FaceActivity.this.finish();
                    }
                });
            }
        });

    }

    //人脸识别质量要求参数
    private void setFaceQualityConfig() {
        consoleConfig = ConsoleConfigManager.getInstance(FaceActivity.this).getConfig();
        // Any exception while building the config is printed and swallowed, and startFaceReg still
        // goes on to start recognition.
        try {
            FaceLiveConfig faceLiveConfig  = new FaceLiveConfig();
            faceLiveConfig.setShowResultView(false);
            faceLiveConfig.setBlurnessValue(consoleConfig.getBlur());
            faceLiveConfig.setBrightnessValue(consoleConfig.getIllumination());
            faceLiveConfig.setBrightnessMaxValue(consoleConfig.getMaxIllumination());
            faceLiveConfig.setOcclusionLeftEyeValue(consoleConfig.getLeftEyeOcclu());
            faceLiveConfig.setOcclusionRightEyeValue(consoleConfig.getRightEyeOcclu());
            faceLiveConfig.setOcclusionNoseValue(consoleConfig.getNoseOcclu());
            faceLiveConfig.setOcclusionMouthValue(consoleConfig.getMouthOcclu());
            faceLiveConfig.setOcclusionLeftContourValue(consoleConfig.getLeftCheekOcclu());
            faceLiveConfig.setOcclusionRightContourValue(consoleConfig.getRightCheekOcclu());
            faceLiveConfig.setOcclusionChinValue(consoleConfig.getChinOcclu());
            faceLiveConfig.setHeadPitchValue(consoleConfig.getPitch());
            faceLiveConfig.setHeadYawValue(consoleConfig.getYaw());
            faceLiveConfig.setHeadRollValue(consoleConfig.getRoll());
            // The quality thresholds set above reach FaceLiveManager only through the
            // setFaceConfig call inside this method.
            setFaceLivenessConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //人脸活体检测类型参数设置
    private void setFaceLivenessConfig(FaceLiveConfig faceLiveConfig) {
        try {
            LivenessValueModel valueModel = null;
            FaceLivenessType faceLiveSetting = null;
            // Type 0 selects colour liveness and type 1 action liveness, and both take the
            // configured action list. Type 1 also sets how many actions are drawn, so a
            // faceActionNum of 3 sets actionRandomNumber to 3. Type 2, silent liveness, sets only
            // the score.
            if (consoleConfig.getFaceLiveType() == 0) {
                faceLiveSetting = FaceLivenessType.COLORLIVENESS;
                valueModel = faceLiveConfig.getLivenessValueModel(faceLiveSetting);
                valueModel.actionList.addAll(consoleConfig.getActions());
                valueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 1) {
                faceLiveSetting = FaceLivenessType.ACTIONLIVENESS;
                valueModel = faceLiveConfig.getLivenessValueModel(faceLiveSetting);
                valueModel.actionList.addAll(consoleConfig.getActions());
                valueModel.actionRandomNumber = consoleConfig.getFaceActionNum();
                valueModel.livenessScore = consoleConfig.getLiveScore();
            } else if (consoleConfig.getFaceLiveType() == 2) {
                faceLiveSetting = FaceLivenessType.SILENTLIVENESS;
                valueModel = faceLiveConfig.getLivenessValueModel(faceLiveSetting);
                valueModel.livenessScore = consoleConfig.getLiveScore();
            }
            // For a type other than 0, 1 or 2, both the liveness type and the value model are
            // still null when they are passed here.
            faceLiveConfig.setFaceLivenessType(faceLiveSetting, valueModel);
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if camera, read-storage and write-storage are all granted. Otherwise it
     * requests all three with request code 0 and returns false at once.
     */
    public static boolean getPermission(Activity activity) {
        int camera = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
        int read = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
        int write = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (camera != PackageManager.PERMISSION_GRANTED || read != PackageManager.PERMISSION_GRANTED
                || write != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(activity, permissions, 0);
            return false;
        } else {
            return true;
        }
    }
}
