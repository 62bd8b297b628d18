package com.evbelio.ynnxapp.bean;

/**
 * 投保回调 (breed-server-insure/sdkIndex/insuranceCallback)
 */
public class RequestPostPolicy {
    public String insuranceId;//投保ID
    public String policyNo;//投保单号
}
