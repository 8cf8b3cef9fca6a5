package com.valsavia.mta.util;

/**
 * A server answer: result_code (200 is success) and result_data (a message or payload).
 */
public class ResultBean {
    private int result_code;
    private String result_data;

    public ResultBean(int result_code, String result_data) {
        this.result_code = result_code;
        this.result_data = result_data;
    }

    public int getResult_code() {
        return result_code;
    }

    public String getResult_data() {
        return result_data;
    }
}
