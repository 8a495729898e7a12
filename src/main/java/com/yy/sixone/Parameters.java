/*
 * Holds the push client ID in a mutable static, initially empty.
 */
package com.yy.sixone;

public class Parameters {
    //个推clientId
    public static String pushClientId = "";
}
