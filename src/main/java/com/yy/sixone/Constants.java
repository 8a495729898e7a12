/*
 * Holds the WeChat app ID as an app-wide static constant.
 */
package com.yy.sixone;

public class Constants {

    // 微信AppId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
