/*
 * Response carrier for a list of ValidationResultBO records on top of ReqPageBO; data remains
 * null, not an empty list, until setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 验证结果-列表查询 响应bo
 */
public class ValidationResultListRspBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    List<ValidationResultBO> data = null;

    public List<ValidationResultBO> getData() {
        return data;
    }

    public void setData(List<ValidationResultBO> data) {
        this.data = data;
    }
}
