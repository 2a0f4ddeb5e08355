/*
 * Response carrier for a single ValidationResultBO on top of ReqPageBO; data is null until setData
 * is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

/**
 * 验证结果-查询 响应bo
 */
public class ValidationResultRspBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    ValidationResultBO data = null;

    public ValidationResultBO getData() {
        return data;
    }

    public void setData(ValidationResultBO data) {
        this.data = data;
    }
}
