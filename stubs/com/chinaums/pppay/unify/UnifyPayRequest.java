package com.chinaums.pppay.unify;

/** Stand-in for ChinaUMS's unified payment request: the pay channel and the order's pay data. */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
