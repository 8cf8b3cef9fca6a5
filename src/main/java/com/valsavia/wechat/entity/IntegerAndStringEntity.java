package com.valsavia.wechat.entity;

/**
 * A (code, label) pair for the list dialogs.
 */
public class IntegerAndStringEntity {

    private int type;
    private String value;

    public IntegerAndStringEntity(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
