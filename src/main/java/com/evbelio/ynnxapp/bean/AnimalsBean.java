package com.evbelio.ynnxapp.bean;

/**
 * A new instance describes a pig with empty strings, never nulls. The unit comments name the pig
 * unit first, then the cow unit.
 */
public class AnimalsBean {
    //  true=生猪
//    false=奶牛
    public boolean isPig = true;

//    猪-牛
    public String length = "";
//    公斤-斤
    public String weight = "";
//    月-岁
    public String age = "";
//    猪-头
    public String amount = "";

//    耳标号
    public String ear = "";
}
