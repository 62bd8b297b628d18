/*
 * Bundles two AreaBean lists with a farmer string; the constructor replaces the empty lists with
 * the caller's references, so null arguments leave null fields.
 */
package com.evbelio.ynnxapp.bean;

import java.util.ArrayList;
import java.util.List;

public class PostCkAreaBean {

    public List<AreaBean> data = new ArrayList<>();
    public String farmerData;
    public List<AreaBean> damageData = new ArrayList<>();


    public PostCkAreaBean(List<AreaBean> data, String farmerData, List<AreaBean> damageData) {
        this.data = data;
        this.farmerData = farmerData;
        this.damageData = damageData;
    }
}
