package com.valsavia.wechat.entity;

/**
 * One entry of the chat bar's extension grid: label, icon drawable id and the type code that
 * ChartBarExtend dispatches on.
 */
public class ChartBarEntity {
    private String name;
    private int res;
    private int type;

    public ChartBarEntity(String name, int res, int type) {
        this.name = name;
        this.res = res;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public int getType() {
        return type;
    }
}
