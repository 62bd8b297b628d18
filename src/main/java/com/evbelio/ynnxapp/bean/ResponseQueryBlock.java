/*
 * Wraps a list of BlockBean with a getter and setter; the list is not initialized, so getList
 * returns null until setList runs.
 */
package com.evbelio.ynnxapp.bean;

import java.util.List;

public class ResponseQueryBlock {

    /**
     * regionalism : 530124
     * blockMeas : 23
     * signAcre : 12
     * adress : 中国云南普洱时发斯蒂芬斯蒂芬
     * blockType : 1
     * inlet : 123
     * sewerage : 123
     */

    private List<BlockBean> list;

    public List<BlockBean> getList() {
        return list;
    }

    public void setList(List<BlockBean> list) {
        this.list = list;
    }


}
