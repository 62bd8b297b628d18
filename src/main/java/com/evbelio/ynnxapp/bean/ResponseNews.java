/*
 * Wraps a list of news entries, each a title, an image URL and a creation time kept as plain
 * strings; the wrapper only stores the list, which is null until set.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * 新闻分页
 */
public class ResponseNews {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String title;
        /**
         * Stored unchanged, and nothing here checks that it forms a valid URL, so a loader must
         * handle null or malformed text.
         */
        private String imageUrl;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
