/*
 * Carries two lists, documentManages and news, as public fields with no accessors; both are null
 * until filled.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ResponseHome {
    public List<DocumentManages> documentManages;
    public List<News> news;

    /**
     * DocumentManages and News are non-static inner classes, so each instance needs an enclosing
     * ResponseHome instance to be created.
     */
    public class DocumentManages{
        public String id;
        public String createUser;
        public String updateUser;
        public String createTime;
        public String updateTime;
        public String fileUrl;
        /**
         * The field is spelled titile; any code that reads or fills it must use that exact name.
         */
        public String titile;
        public String isFlag;
        public String is_deleted;
        public String viewType;
        public String tenantId;
        public String version;


    }
    public class News {

        public String id;
        public String createUser;
        public String updateUser;
        public String createTime;
        public String updateTime;
        public String imageUrl;
        public String type;
        public String title;
        public String content;
        public String isFlag;
        /**
         * lookNum is an int, so it defaults to 0 rather than null when never set, while shareNum
         * is a String.
         */
        public int lookNum;
        public String is_deleted;
        public String tenantId;
        public String version;
        public String reorderNo;
        public String shareNum;
        public String viewType;
    }
}
