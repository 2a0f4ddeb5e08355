/*
 * Row of the call log table: a numeric id and the call id.
 */
package com.zenronix.chd.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 调用日志表对应的实体类
 */
@Data
public class CallLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String callId;
}
