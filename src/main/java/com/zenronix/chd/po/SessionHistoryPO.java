/*
 * Row of the session history table: id, session id, user id and creation time.
 */
package com.zenronix.chd.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 会话历史表对应的实体类
 */
@Data
public class SessionHistoryPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String sessionId;

    private String userId;

    private Date createTime;
}
