package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 最近会话业务对象
 */
@Data
public class SessionHistoryRecentBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String sessionId;

    private String userId;

    private Date createTime;
}
