/*
 * Holds one agreement clause whose code and name start at fixed defaults and whose content starts
 * empty.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 特别约定
 */
public class SpecialAgreement implements Serializable {
    private static final long serialVersionUID = -8734015903786785793L;
    public  String clauseCode="000017";
    public  String clauseName="特别约定";
    public  String clauses="";// 约定内容 ；多个约定内容用;分隔
}
