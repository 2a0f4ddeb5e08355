/*
 * Session detail request: the same fields as SessionDetailBO, used as conditions or values, plus
 * paging and response fields.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 会话明细请求对象
 */
@Data
public class SessionDetailReqBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String sessionId;

    private String userOutput;

    private String agentOutput;

    private String userId;
}
