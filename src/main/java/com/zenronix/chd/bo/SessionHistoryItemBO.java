/*
 * One entry of a session's history: the user's input, the task output, timing strings, thumbs-up
 * and thumbs-down counts with a reason, and the session, message, tenant, staff, asstId, taskId
 * and subId identifiers. Every field carries @JsonProperty with its own name, so the JSON keys
 * stay fixed even if a Java field is renamed, including the mixed-case key taskOutPut. It is a
 * plain holder with matching getters and setters and no logic of its own.
 */
package com.zenronix.chd.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 会话历史记录项业务对象
 */
public class SessionHistoryItemBO extends ReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("messageId")
    private String messageId;

    /**
     * Typed as TaskOutputBO, not the TaskOutput that SessionRecord uses for the same field name.
     */
    @JsonProperty("taskOutPut")
    private TaskOutputBO taskOutPut;

    /**
     * Primitive int, so a count missing from the JSON is left at 0 instead of null, and a reader
     * cannot tell an absent value from zero; the same holds for thumbsUp.
     */
    @JsonProperty("thumbsDown")
    private int thumbsDown;

    @JsonProperty("sessionId")
    private String sessionId;

    /**
     * exeTime and runTime are kept as raw strings; no parsing or format check happens here, so
     * whatever text arrives is passed back unchanged.
     */
    @JsonProperty("exeTime")
    private String exeTime;

    @JsonProperty("subId")
    private String subId;

    /**
     * Free text, null when none was given; nothing here ties it to thumbsDown being above 0.
     */
    @JsonProperty("thumbsDownReason")
    private String thumbsDownReason;

    @JsonProperty("tenantId")
    private String tenantId;

    @JsonProperty("runTime")
    private String runTime;

    @JsonProperty("userInput")
    private String userInput;

    @JsonProperty("thumbsUp")
    private int thumbsUp;

    @JsonProperty("staffId")
    private String staffId;

    @JsonProperty("asstId")
    private String asstId;

    @JsonProperty("taskId")
    private String taskId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public TaskOutputBO getTaskOutPut() {
        return taskOutPut;
    }

    public void setTaskOutPut(TaskOutputBO taskOutPut) {
        this.taskOutPut = taskOutPut;
    }

    public int getThumbsDown() {
        return thumbsDown;
    }

    public void setThumbsDown(int thumbsDown) {
        this.thumbsDown = thumbsDown;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getExeTime() {
        return exeTime;
    }

    public void setExeTime(String exeTime) {
        this.exeTime = exeTime;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public String getThumbsDownReason() {
        return thumbsDownReason;
    }

    public void setThumbsDownReason(String thumbsDownReason) {
        this.thumbsDownReason = thumbsDownReason;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public int getThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(int thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getAsstId() {
        return asstId;
    }

    public void setAsstId(String asstId) {
        this.asstId = asstId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
