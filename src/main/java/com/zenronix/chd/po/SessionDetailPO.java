/*
 * Holds one session detail row, made of a record id, a session id, a user id and the user's and
 * agent's text for that exchange. The class extends ReqPageBO, so the same object can also carry
 * whatever fields ReqPageBO adds. Each field has a plain getter and setter, and none of them
 * checks or changes the value it is given.
 */
package com.zenronix.chd.po;

import com.zenronix.chd.bo.ReqPageBO;

import java.io.Serializable;

/**
 * 会话明细表对应的实体类
 */
public class SessionDetailPO extends ReqPageBO implements Serializable {
    /**
     * Fixed so that serialized instances stay compatible as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 会话明细记录ID
     */
    private Long id;
    private String sessionId;
    
    private String userOutput;
    
    private String agentOutput;

    private String userId;
    public void setId(Long id) {
        this.id = id;
    }

     public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

     public void setUserOutput(String userOutput) {
        this.userOutput = userOutput;
    }

     public void setAgentOutput(String agentOutput) {
        this.agentOutput = agentOutput;
    }

     public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // All five fields appear in declaration order, and an unset field prints as "null".
        return "SessionDetail[" +
            "id=" + id + ", " +
            "sessionId=" + sessionId + ", " +
            "userOutput=" + userOutput + ", " +
            "agentOutput=" + agentOutput + ", " +
            "userId=" + userId +
            ']';
    }

    public Long getId() {
        return this.id;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUserOutput() {
        return this.userOutput;
    }

    public String getAgentOutput() {
        return this.agentOutput;
    }

    public String getUserId() {
        return this.userId;
    }

  }
