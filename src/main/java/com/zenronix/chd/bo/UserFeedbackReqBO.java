/*
 * Feedback request with UserFeedbackBO's fields plus paging. UserFeedbackValidator counts a
 * non-null id or status, or any non-blank text field, as a query condition. Anonymous and the two
 * times never count.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户反馈请求对象
 */
@Data
public class UserFeedbackReqBO extends ReqPageBO implements Serializable {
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
