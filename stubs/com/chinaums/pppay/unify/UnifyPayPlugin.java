package com.chinaums.pppay.unify;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for ChinaUMS's unified payment plug-in, a billing service that is not rebuilt: it hands
 * each request on to the paying app in an Intent and pays nothing itself.
 */
public class UnifyPayPlugin {

    public static final String ACTION_PAY = "com.chinaums.pppay.unify.action.PAY";
    public static final String EXTRA_PAY_CHANNEL = "payChannel";
    public static final String EXTRA_PAY_DATA = "payData";

    private static UnifyPayPlugin instance;

    private Context context;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Intent intent = new Intent(ACTION_PAY);
        intent.putExtra(EXTRA_PAY_CHANNEL, request.payChannel);
        intent.putExtra(EXTRA_PAY_DATA, request.payData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
