/*
 * Recent-session result; it adds nothing to SessionHistoryBO except its own type.
 */
package com.zenronix.chd.bo;

/**
 * 最近会话业务对象，字段同会话历史业务对象
 */
public class SessionHistoryRecentBO extends SessionHistoryBO {
    private static final long serialVersionUID = 1L;
}
