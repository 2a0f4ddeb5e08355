/*
 * Call log request: id and callId as conditions or values, plus paging and response fields from
 * ReqPageBO.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 调用日志请求对象
 */
@Data
public class CallLogReqBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String callId;
}
