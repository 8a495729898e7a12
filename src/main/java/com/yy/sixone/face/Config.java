package com.yy.sixone.face;

/**
 * The Baidu face SDK licence: its id and the name of its licence file. Both are placeholders that
 * have to be replaced before the SDK can be initialized.
 */
public class Config {

    // 百度人脸识别 License ID
    public static final String licenseID = "YOUR_FACE_LICENSE_ID";
    // 百度人脸识别 License 文件名
    public static final String licenseFileName = "YOUR_FACE_LICENSE_FILE";
}
