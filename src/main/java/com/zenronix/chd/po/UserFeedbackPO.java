/*
 * Row of the user feedback table, with the same fields as UserFeedbackBO: sender, organization,
 * type, text, contact, integer status and anonymous fields, and the two times.
 */
package com.zenronix.chd.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户反馈表对应的实体类
 */
@Data
public class UserFeedbackPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String userId;

    private String userName;

    private String reviewType;

    private String content;

    private String contactType;

    private String contactInfo;

    private Integer status;

    private String userOrgId;

    private Integer anonymous;

    private Date createTime;

    private Date updateTime;
}
