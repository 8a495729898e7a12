/*
 * Starts the UPAuthStart authorization flow when launched with key "authorization" and hands its
 * outcome back to the caller. onCreate launches the flow. onActivityResult turns the returned map
 * into result code 100 with a "key" extra and a "success" flag, then finishes. A flag field makes
 * any onStart after the first one finish the activity.
 */
package com.yy.sixone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.out.UPAuthStart;

import java.util.HashMap;

public class Main3Activity extends AppCompatActivity {

    /**
     * Starts as "1". The first onStart sets it to "0", so any later onStart, such as when the
     * activity comes back to the foreground, calls finish.
     */
    private String flag = "1";
    private static final String TAG = "Main3Activity";

    @Override
    protected void onStart() {
        super.onStart();
        Bundle extras = getIntent().getExtras();
        Log.i(TAG,String.valueOf(extras != null ? extras.getString("key") : null));
        Log.i(TAG,"555555555555");
        Log.i(TAG,flag);
        if("0".equals(flag)){
            finish();
        }
        flag = "0";

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // With any other key, or with no extras at all, nothing is launched and only a log
            // line is written.
            if("authorization".equals(getIntent().getExtras().getString("key"))){
                UPAuthStart.LaunchUPActivity(Main3Activity.this, "YOUR_UNIONPAY_APP_ID", "upapi_user");
            }else {
                Log.i(TAG,"33333333333");
            }
        }else {
            Log.i(TAG,"12345465665");
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
//		接收返回的Json数据，
        HashMap<String, String> map = UPAuthStart.UPAuthActivityResult(data);
        // A null map sets no result, so the caller gets no extras from this path.
        if (null != map) {
            String code = map.get("status_code");
            // "02" reaches its own branch even though it is written after default, because default
            // catches only codes that match no label. "01" shares the cancel path with default.
            switch (code) {
                case "00":
//					授权成功，获取授权码
                    String authcode = map.get("authcode");
                    Intent intent = new Intent();
                    // On success, "key" carries the authorization code. On cancel it carries
                    // "cancel", and on error it carries the error code and message joined by "--".
                    intent.putExtra("key",authcode);
                    intent.putExtra("success",true);
                    setResult(100,intent);
                    finish();
                    break;
                case "01":
                default:
//					授权取消，其他状态同样按取消处理
                    Intent intent1 = new Intent();
                    intent1.putExtra("key","cancel");
                    intent1.putExtra("success",false);
                    setResult(100,intent1);
                    finish();
                    break;
                case "02":
//					发生错误，识别错误码
                    String errorcode = map.get("errorcode");
                    String errormsg = map.get("errormsg");
                    Log.e(TAG,errorcode+"--"+errormsg);
                    Intent intent2 = new Intent();
                    intent2.putExtra("key",errorcode+"--"+errormsg);
                    intent2.putExtra("success",false);
                    setResult(100,intent2);
                    finish();
                    break;

            }
        }

    }
}
