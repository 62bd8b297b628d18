package com.evbelio.ynnxapp.bean;

/**
 * 智能工具页的一个图标. The name is also what MoreActivity switches on to open a tool.
 */
public class IconBean {
    private String name;//名称
    private int icon;//图标资源ID

    public IconBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
