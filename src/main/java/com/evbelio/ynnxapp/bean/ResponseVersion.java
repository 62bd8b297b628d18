package com.evbelio.ynnxapp.bean;

public class ResponseVersion {

    /**
     * forceFlag  : false
     * url : app.fir.im/api/v2/apps/latest/<app-id>?api_token=<api-token>&event=app_update
     * flag : 1 (0是最新版本，1有新版本)
     * appid : <app-id>
     * osType : ANDROID
     * sharedAddress : ynnx0511
     * versCode : 2
     * miniOsVersion : null
     * versDes : 这是修改版本描述
     * fileName : app1.0.1
     */

    public boolean forceFlag;
    public String url;
    /**
     * Primitive int, so a missing value reads as 0, which the sample note marks as already the
     * latest version.
     */
    public int flag;
    public String appid;
    public String osType;
    public String sharedAddress;
    public String versCode;
    public String miniOsVersion;
    public String versDes;
    public String fileName;
}
