/*
 * Serializable holder whose three private fields start with defaults: isPay and businessType as
 * "1", and firstTimeRate as BigDecimal 100.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResPrpCmainAgriVO implements Serializable {
    private static final long serialVersionUID = 7298070113585184688L;
    private String isPay = "1";  //  是否分期缴费
    private BigDecimal firstTimeRate  = new BigDecimal(100);//首次缴费收取比例（默认是100%）
    private String businessType = "1";
}
