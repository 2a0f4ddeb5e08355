/*
 * Carries one call log record, a numeric id and its call id, out of the service.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 调用日志业务对象
 */
@Data
public class CallLogBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String callId;
}
