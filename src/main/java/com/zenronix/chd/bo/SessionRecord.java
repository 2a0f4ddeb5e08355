/*
 * A dialogue record with the same message, session, input, timing, vote, staff and assistant
 * fields as SessionHistoryItemBO, but without tenantId, subId or taskId and without @JsonProperty
 * names. It is also not Serializable and does not extend ReqPageBO. Lombok @Data supplies equals,
 * hashCode and toString over every field, reaching the nested TaskOutput through its own methods.
 * The explicit getters and setters replace the ones Lombok would generate.
 */
package com.zenronix.chd.bo;

import lombok.Data;

/**
 * 对话记录
 */
@Data
public class SessionRecord {
    /**
     * 消息ID
     */
    private String messageId;
    /**
     * 对话ID
     */
    private String sessionId;
    /**
     * 用户输入
     */
    private String userInput;
    /**
     * 执行时间
     */
    private String exeTime;
    /**
     * 运行时间
     */
    private String runTime;
    /**
     * 点赞数
     */
    private int thumbsUp;
    /**
     * 点踩数
     */
    private int thumbsDown;
    /**
     * 踩原因
     */
    private String thumbsDownReason;
    /**
     * 员工ID
     */
    private String staffId;
    /**
     * 助手ID
     */
    private String asstId;
    /**
     * 任务输出
     */
    private TaskOutput taskOutPut;

    public String getMessageId() {
        return messageId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserInput() {
        return userInput;
    }

    /**
     * exeTime and runTime are strings held exactly as set; no date or duration parsing happens
     * here.
     */
    public String getExeTime() {
        return exeTime;
    }

    public String getRunTime() {
        return runTime;
    }

    /**
     * thumbsUp and thumbsDown are primitive ints, so a new record reports 0 for both until they
     * are set, never null.
     */
    public int getThumbsUp() {
        return thumbsUp;
    }

    public int getThumbsDown() {
        return thumbsDown;
    }

    public String getThumbsDownReason() {
        return thumbsDownReason;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getAsstId() {
        return asstId;
    }

    /**
     * Returns the stored TaskOutput reference itself, not a copy.
     */
    public TaskOutput getTaskOutPut() {
        return taskOutPut;
    }

    public void setMessageId(final String messageId) {
        this.messageId = messageId;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserInput(final String userInput) {
        this.userInput = userInput;
    }

    public void setExeTime(final String exeTime) {
        this.exeTime = exeTime;
    }

    public void setRunTime(final String runTime) {
        this.runTime = runTime;
    }

    public void setThumbsUp(final int thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public void setThumbsDown(final int thumbsDown) {
        this.thumbsDown = thumbsDown;
    }

    public void setThumbsDownReason(final String thumbsDownReason) {
        this.thumbsDownReason = thumbsDownReason;
    }

    public void setStaffId(final String staffId) {
        this.staffId = staffId;
    }

    public void setAsstId(final String asstId) {
        this.asstId = asstId;
    }

    public void setTaskOutPut(final TaskOutput taskOutPut) {
        this.taskOutPut = taskOutPut;
    }
}
