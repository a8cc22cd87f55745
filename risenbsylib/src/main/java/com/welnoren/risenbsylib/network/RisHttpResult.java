/*
 * Gson fills these fields by name from the response body; a missing field leaves code 0, msg null
 * or data null.
 */
package com.welnoren.risenbsylib.network;

/**
 * 服务器返回的统一结构: {"code": 200, "msg": "...", "data": ...}
 */
public class RisHttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
