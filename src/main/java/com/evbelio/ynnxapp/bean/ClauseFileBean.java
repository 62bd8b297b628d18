/*
 * Plain data holder that links a product code to its clause file's name and location, along with
 * creation and update times. Gson or the setters fill it, and every field stays null until set.
 * All five fields are strings, so the times are neither parsed nor compared here.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 条款文件: the clause PDF of a product.
 */
public class ClauseFileBean implements Serializable {
    private String productCode;//产品代码
    private String clauseFileName;//条款文件名
    /**
     * The URL is stored as given; nothing here checks that it is absolute or well formed.
     */
    private String fileUrl;
    private String createTime;
    private String updateTime;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getClauseFileName() {
        return clauseFileName;
    }

    public void setClauseFileName(String clauseFileName) {
        this.clauseFileName = clauseFileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
