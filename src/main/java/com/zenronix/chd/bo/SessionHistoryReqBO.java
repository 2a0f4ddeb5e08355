/*
 * Session history request: the same fields as SessionHistoryBO, used as conditions or values, plus
 * paging and response fields.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 会话历史请求对象
 */
@Data
public class SessionHistoryReqBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String sessionId;

    private String userId;

    private Date createTime;
}
