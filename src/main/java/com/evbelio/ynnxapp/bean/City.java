package com.evbelio.ynnxapp.bean;

import java.util.List;

/**
 * A four-level region tree, City, County, Town, Village, where each node points to its parent
 * through parentId.
 */
public class City {

    /**
     * id : 5122
     * parentId : 154
     * label : 城市1
     * remarks : null
     * href : null
     * children : [{"id":"5123","parentId":"5122","label":"县区1","remarks":null,"href":null,"children":[{"id":"5124","parentId":"5123","label":"乡镇1","remarks":null,"href":null,"children":[{"id":"5125","parentId":"5124","label":"村1","remarks":null,"href":null,"children":[]}]}]}]
     */

    public String id;
    public String parentId;
    public String label;//城市name
    public String remarks;
    public String href;
    /**
     * isCheck is a String, not a boolean, so compare its text instead of treating it as a flag.
     */
    public String isCheck;
    public List<County> children;

    /**
     * County, Town and Village are inner (non-static) classes. Building one directly needs an
     * enclosing City, e.g. city.new County().
     */
    public class County {
        /**
         * id : 5123
         * parentId : 5122
         * label : 县区1
         * remarks : null
         * href : null
         * children : [{"id":"5124","parentId":"5123","label":"乡镇1","remarks":null,"href":null,"children":[{"id":"5125","parentId":"5124","label":"村1","remarks":null,"href":null,"children":[]}]}]
         */

        public String id;
        public String parentId;
        public String label;//县区name
        public String remarks;
        public String href;
        public String isCheck;
        public List<Town> children;


    }

    public class Town {
        /**
         * id : 5124
         * parentId : 5123
         * label : 乡镇1
         * remarks : null
         * href : null
         * children : [{"id":"5125","parentId":"5124","label":"村1","remarks":null,"href":null,"children":[]}]
         */

        public String id;
        public String parentId;
        public String label;//乡镇name
        public String remarks;
        public String href;
        public String isCheck;
        public List<Village> children;


    }

    public class Village {
        /**
         * id : 5125
         * parentId : 5124
         * label : 村1
         * remarks : null
         * href : null
         * children : []
         */

        public String id;
        public String parentId;
        public String label;//村name
        public String remarks;
        public String href;
        public String isCheck;
        /**
         * Village is the last level, and the sample above shows its children as an empty list.
         */
        public List<Village> children;


    }
}
