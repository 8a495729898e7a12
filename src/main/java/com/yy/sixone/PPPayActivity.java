/*
 * Forwards a payment request received as intent extras to UnifyPayPlugin and then closes. onCreate
 * reads "type" and "appPayRequest", and pay picks the channel code by type: "wx" sends "01",
 * "aliPay" sends "02" and "aliPayMiniPro" sends "04", each with the request string as payData. The
 * activity finishes right after sending and sets no result.
 */
package com.yy.sixone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;

public class PPPayActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pppay);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String type = getIntent().getExtras().getString("type");
            String payInfo = getIntent().getExtras().getString("appPayRequest");
            pay(type, payInfo);
        }
    }

    /**
     * A null or unrecognised type sends nothing and, unlike the matched types, leaves the activity
     * open.
     */
    private void pay(String type, String payInfo){
        if("wx".equals(type)){
            payWX(payInfo);
            finish();
        }else if("aliPay".equals(type)){
            payAliPay(payInfo);
            finish();
        }else if("aliPayMiniPro".equals(type)){
            payAliPayMiniPro(payInfo);
            finish();
        }

    }

    private void payWX(String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";
        msg.payData = appPayRequest;
        Log.d("ddebug", "payWX ===> " + msg.payData);
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payAliPay(String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    private void payAliPayMiniPro(String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "04";
        msg.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }
}
