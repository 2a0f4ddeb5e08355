/*
 * One row of a SQL logic check: an id, the sqlId of the statement checked, the original and
 * converted SQL text, any error message, a newSql text and the creation time. It is a plain holder
 * with accessors, and its only logic is toString, which lists every field.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * SQL逻辑校验记录业务对象
 */
public class SqlLogicCheckBO extends ReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String sqlId;

    private String originalSql;

    private String convertedSql;

    private String errorMessage;

    private String newSql;

    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public String getOriginalSql() {
        return originalSql;
    }

    public void setOriginalSql(String originalSql) {
        this.originalSql = originalSql;
    }

    public String getConvertedSql() {
        return convertedSql;
    }

    public void setConvertedSql(String convertedSql) {
        this.convertedSql = convertedSql;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getNewSql() {
        return newSql;
    }

    public void setNewSql(String newSql) {
        this.newSql = newSql;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as "null" and createTime
        // uses Date.toString; for example, id 5 with every other field null gives
        // SqlLogicCheck[id=5, sqlId=null, originalSql=null, convertedSql=null, errorMessage=null,
        // newSql=null, createTime=null].
        return "SqlLogicCheck[id=" + id + ", sqlId=" + sqlId + ", originalSql=" + originalSql
                + ", convertedSql=" + convertedSql + ", errorMessage=" + errorMessage
                + ", newSql=" + newSql + ", createTime=" + createTime + ']';
    }
}
