package com.evbelio.ynnxapp.bean.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 条款
 *
 * Downloaded with the base data (or read from the Clauses.txt asset). _id is the local key; id is
 * the server id that Db_User.clauseId holds.
 */
@Entity
public class Db_Clause implements Serializable {

    private static final long serialVersionUID = 7134652870348917321L;
    @Id
    private Long _id;                   //本地唯一id
    private String id;                  //条款ID
    private String clauseCode;          //条款代码
    private String clauseName;          //条款名称
    private String productCode;         //产品代码

    @Generated
    public Db_Clause(Long _id, String id, String clauseCode, String clauseName, String productCode) {
        this._id = _id;
        this.id = id;
        this.clauseCode = clauseCode;
        this.clauseName = clauseName;
        this.productCode = productCode;
    }

    @Generated
    public Db_Clause() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClauseCode() {
        return this.clauseCode;
    }

    public void setClauseCode(String clauseCode) {
        this.clauseCode = clauseCode;
    }

    public String getClauseName() {
        return this.clauseName;
    }

    public void setClauseName(String clauseName) {
        this.clauseName = clauseName;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
