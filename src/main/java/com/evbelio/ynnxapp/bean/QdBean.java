/*
 * Serializable record of an id, long timestamps, area name, batch flag, type and Db_User list; the
 * fixed serialVersionUID keeps serialized copies compatible.
 */
package com.evbelio.ynnxapp.bean;

import com.evbelio.ynnxapp.bean.model.Db_User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QdBean  implements Serializable {
    private static final long serialVersionUID = -1077045014551026260L;
    public long id;
    public long createTime;
    public long updateTime;
    public String areaName;
    public boolean isBatch;
    public int type;

    public List<Db_User> users = new ArrayList<>();
}
