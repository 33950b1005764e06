/*
 * T fixes the payload type for each call, for example DataResponse<PeopleDetailModel> for a
 * person's details. There are no setters, so code, msg and data all come from the reply.
 */
package cc.valtetix.app.data.remote;

import java.io.Serializable;

/**
 * 接口返回的统一外层结构 {code, msg, data}, code 为 0 表示成功
 */
public class DataResponse<T> implements Serializable {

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
