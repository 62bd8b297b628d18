package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 字典数据 (sysDictAPP/findAllData): each key of the response is a dictionary type holding its
 * entries. Only the types the app reads are mapped.
 */
public class RequestDisaster implements Serializable {
    private List<WarmTypeBean> warm_type;//灾害预警类型

    public List<WarmTypeBean> getWarm_type() {
        return warm_type;
    }

    public void setWarm_type(List<WarmTypeBean> warm_type) {
        this.warm_type = warm_type;
    }

    /**
     * 证件类型字典项
     */
    public static class CardTypeBean implements Serializable {
        private String label;//显示名称

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * 灾害类型字典项
     */
    public static class WarmTypeBean implements Serializable {
        private String label;//显示名称

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
